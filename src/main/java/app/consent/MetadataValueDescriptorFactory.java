/*
 * Each invoke builds a new xa.e_2 for MetadataValue from two parallel arrays: the subclass KClass
 * list and the serializer list.
 */
package app.consent;

import java.lang.annotation.Annotation;

import net.norrorel.cm_sdk_android_v3.IntValue;
import net.norrorel.cm_sdk_android_v3.MetadataValue;
import net.norrorel.cm_sdk_android_v3.StringValue;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

// Creates the sealed serializer for MetadataValue and its int and string variants.
public final class MetadataValueDescriptorFactory extends Lambda<Object> implements Function0<Object> {
   public static final MetadataValueDescriptorFactory INSTANCE = new MetadataValueDescriptorFactory(0);

   public MetadataValueDescriptorFactory(int arity) {
       super(arity);
   }

   @Override
   public final Object invoke() {
      // IntValue sits beside IntMetadataValueSerializer at position 0, and StringValue beside
      // MetadataValueSerializer at position 1. The annotation array is empty.
      return new xa.e_2("net.norrorel.cm_sdk_android_v3.MetadataValue", Reflection.getOrCreateKotlinClass(MetadataValue.class),
              new KClass[]{Reflection.getOrCreateKotlinClass(IntValue.class), Reflection.getOrCreateKotlinClass(StringValue.class)},
              new xa.b_2[]{IntMetadataValueSerializer.INSTANCE, MetadataValueSerializer.INSTANCE},
              new Annotation[0]);
   }
}
