package g2;

import java.lang.annotation.Annotation;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Helpers of the code's serializers. */
public final class d_2 {
    private d_2() {
    }

    /** Throws the library's MissingFieldException for the required elements absent from seen. */
    public static void F(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    /** The serializer of an enum whose constants have the given serial names. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static xa.b_2 o(String serialName, Enum[] values, String[] names, Annotation[][] annotations) {
        return xa.b_2.of(EnumsKt.createAnnotatedEnumSerializer(serialName, values, names, annotations, null));
    }
}
