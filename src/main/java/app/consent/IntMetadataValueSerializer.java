/*
 * Encodes and decodes IntValue as three elements: value (index 0, added with false), stringValue
 * (index 1) and intValue (index 2), both added with true. b writes the inherited MetadataValue
 * part first and always writes value. It writes the other two only when composite.h(desc) is true
 * or they differ from what value implies. d reads whichever indices arrive and passes a bit mask
 * of them to the IntValue constructor.
 */
package app.consent;

import net.norrorel.cm_sdk_android_v3.IntValue;
import net.norrorel.cm_sdk_android_v3.MetadataValue;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class IntMetadataValueSerializer implements ab.z_2 {
   public static final IntMetadataValueSerializer INSTANCE = new IntMetadataValueSerializer();
   public static final ab.s0_2 descriptor;

   static {
      ab.s0_2 desc = new ab.s0_2("int", INSTANCE, 3);
      desc.m("value", false);
      desc.m("stringValue", true);
      desc.m("intValue", true);
      descriptor = desc;
   }

   @Override
   public final void a() {}

   @Override
   public final void b(za.d_2 encoder, Object value) {
      IntValue metadataValue = (IntValue) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(metadataValue, "value");
      ab.s0_2 desc = descriptor;
      za.b_2 composite = encoder.c(desc);
      IntMetadataValueCompanion companion = IntValue.Companion;
      // The MetadataValue part goes out first, through the same composite, before index 0.
      MetadataValue.write$Self(metadataValue, composite, desc);
      int number = metadataValue.value;
      composite.f(0, number, desc);
      boolean encodeStringDefault = composite.h(desc);
      String stringValue = metadataValue.stringValue;
      // stringValue is skipped when it equals the decimal text of value. For example, value 7 with
      // "7" is omitted, while "07" or null is written.
      if (encodeStringDefault || !Intrinsics.areEqual(stringValue, String.valueOf(number))) {
         composite.g(1, stringValue, desc);
      }

      boolean encodeIntDefault = composite.h(desc);
      int intValue = metadataValue.intValue;
      // intValue is skipped when it equals value: value 7 with intValue 7 omits index 2, but
      // intValue 8 writes it.
      if (encodeIntDefault || Integer.valueOf(intValue).intValue() != number) {
         composite.f(2, Integer.valueOf(intValue), desc);
      }

      composite.b(desc);
   }

   @Override
   public final xa.b_2[] c() {
      return new xa.b_2[]{
              ab.e0_2.a,
              ab.d1_2.a,
              ab.e0_2.a
      };
   }

   @Override
   public final Object d(za.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      ab.s0_2 desc = descriptor;
      za.a_2 composite = decoder.c(desc);
      composite.y();
      String stringValue = null;
      boolean reading = true;
      int seenMask = 0;
      // Absent ints stay 0 and an absent stringValue stays null. seenMask tells the constructor
      // which of the three were read; for example, reading only value and intValue gives 1 | 4 =
      // 5.
      int number = 0;
      int intValue = 0;
      while (reading) {
         int index = composite.q(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               number = composite.t(desc, 0);
               seenMask |= 1;
               break;
            case 1:
               stringValue = composite.h(desc, 1);
               seenMask |= 2;
               break;
            case 2:
               intValue = composite.t(desc, 2);
               seenMask |= 4;
               break;
            // Any index other than -1, 0, 1 or 2 throws UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
         }
      }

      composite.b(desc);
      return new IntValue(seenMask, number, stringValue, intValue);
   }

   @Override
   public final SerialDescriptor e() {
      return descriptor;
   }
}
