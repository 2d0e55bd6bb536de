/*
 * Converts StringId to and from three indexed elements: 0 the string id, 1 a display string and 2
 * a nullable integer. The element names are "value", "stringValue" and "intValue", while
 * StringId's own fields are value, displayValue and length. When encoding, an optional element is
 * omitted when it matches a value derived from the id. When decoding, the serializer collects a
 * presence bitmask for StringId's constructor.
 */
package app.consent;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.text.StringsKt;

public final class StringIdSerializer implements ab.z_2 {
    public static final StringIdSerializer INSTANCE;
    public static final ab.s0_2 descriptor;

    static {
        StringIdSerializer stringIdSerializer = new StringIdSerializer();
        INSTANCE = stringIdSerializer;
        // The names are added in the order of the indices 0, 1 and 2 that b and d use.
        ab.s0_2 pluginSerialDescriptor = new ab.s0_2("string", stringIdSerializer, 3);
        pluginSerialDescriptor.m("value", false);
        pluginSerialDescriptor.m("stringValue", true);
        pluginSerialDescriptor.m("intValue", true);
        descriptor = pluginSerialDescriptor;
    }
    
    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }

    @Override
    public final void b(za.d_2 encoder, Object obj) {
        StringId stringId = (StringId) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(stringId, "value");
        ab.s0_2 serialDescriptor = descriptor;
        za.b_2 compositeEncoder = encoder.c(serialDescriptor);
        String value = stringId.value;
        compositeEncoder.g(0, value, serialDescriptor);
        // displayValue is skipped when it equals value itself, unless compositeEncoder.h returns
        // true. Example: value "abc" with display "abc" is omitted, and value "abc" with display
        // "ABC" is written.
        if (compositeEncoder.h(serialDescriptor) || !Intrinsics.areEqual(stringId.displayValue, value)) {
            compositeEncoder.g(1, stringId.displayValue, serialDescriptor);
        }
        // intValue is a nullable Integer, so it is compared by value rather than with ==. It is
        // skipped when it matches StringsKt.toIntOrNull(value).
        if (compositeEncoder.h(serialDescriptor) || !Intrinsics.areEqual(stringId.length, StringsKt.toIntOrNull(value))) {
            // Example: value "42" with length 42 is skipped. Value "abc" with length null is also
            // skipped, because toIntOrNull gives null. Value "abc" with length 3 is written.
            compositeEncoder.A(serialDescriptor, 2, ab.e0_2.a, stringId.length);
        }
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final xa.b_2[] c() {
        // Element serializers in index order, with both string elements sharing one object.
        ab.d1_2 stringSerializer = ab.d1_2.a;
        return new xa.b_2[]{stringSerializer, stringSerializer, y6.m1_2.s(ab.e0_2.a)};
    }

    @Override
    public final Object d(za.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ab.s0_2 serialDescriptor = descriptor;
        za.a_2 compositeDecoder = decoder.c(serialDescriptor);
        compositeDecoder.y();
        boolean decoding = true;
        int seenFields = 0;
        String value = null;
        String stringValue = null;
        Integer intValue = null;
        // Elements are decoded in any order, and each sets its bit (1, 2 or 4); -1 stops the loop
        // and unknown indices throw. intValue passes its current value into E and stays null if
        // index 2 never arrives, and value stays null when index 0 is missing. StringId receives
        // the mask and all three values.
        while (decoding) {
            int index = compositeDecoder.q(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                value = compositeDecoder.h(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                stringValue = compositeDecoder.h(serialDescriptor, 1);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                intValue = (Integer) compositeDecoder.E(serialDescriptor, 2, ab.e0_2.a, intValue);
                seenFields |= 4;
            }
        }
        compositeDecoder.b(serialDescriptor);
        return new StringId(seenFields, value, stringValue, intValue);
    }

    @Override
    public final void a() {
    }
}
