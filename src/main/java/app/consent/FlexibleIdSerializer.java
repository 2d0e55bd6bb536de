/*
 * Builds the serializer for the ConsentValue hierarchy each time invoke runs. It creates an xa.e_2
 * from a serial name, the ConsentValue class, the IntId and StringId classes, their serializers'
 * shared INSTANCE objects and no annotations. The class array and the serializer array both list
 * IntId first and StringId second.
 */
package app.consent;

import java.lang.annotation.Annotation;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class FlexibleIdSerializer extends Lambda<Object> implements Function0<Object> {
    /**
     * Arity 0 matches Function0, whose invoke takes no arguments.
     */
    public static final FlexibleIdSerializer INSTANCE = new FlexibleIdSerializer(0);

    public FlexibleIdSerializer(int arity) {
        super(arity);
    }
    
    @Override
    public final Object invoke() {
        xa.b_2 intIdSerializer = IntIdSerializer.INSTANCE;
        xa.b_2 stringIdSerializer = StringIdSerializer.INSTANCE;
        KClass sealedClass = Reflection.getOrCreateKotlinClass(ConsentValue.class);
        KClass intIdClass = Reflection.getOrCreateKotlinClass(IntId.class);
        KClass stringIdClass = Reflection.getOrCreateKotlinClass(StringId.class);
        KClass[] subclasses = {intIdClass, stringIdClass};
        return new xa.e_2("net.norrorel.cm_sdk_android_v3.FlexibleId", sealedClass, subclasses, new xa.b_2[]{intIdSerializer, stringIdSerializer}, new Annotation[0]);
    }
}
