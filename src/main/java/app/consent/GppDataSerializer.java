/*
 * Encodes and decodes GPPData through ten properties, indexed 0 to 9 in the order they are added
 * to descriptor. b hands the writing to GPPData.write$Self, and c lists one serializer per index.
 * d reads indices from the decoder until it gets -1, recording each index seen as a bit in
 * seenMask. The same index names the same property in all three places; for example, index 2 is
 * cmpId in descriptor, in c and in d.
 */
package app.consent;

import java.util.List;
import java.util.Map;

import net.norrorel.cm_sdk_android_v3.GPPData;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class GppDataSerializer implements ab.z_2 {
   public static final GppDataSerializer INSTANCE = new GppDataSerializer();
   public static final ab.s0_2 descriptor;

   static {
      // The 10 passed here equals the number of m calls below, and every property is added with
      // true as its second argument.
      ab.s0_2 desc = new ab.s0_2("net.norrorel.cm_sdk_android_v3.GPPData", INSTANCE, 10);
      desc.m("applicableSections", true);
      desc.m("cmpDisplayStatus", true);
      desc.m("cmpId", true);
      desc.m("cmpStatus", true);
      desc.m("gppString", true);
      desc.m("gppVersion", true);
      desc.m("parsedSections", true);
      desc.m("sectionList", true);
      desc.m("signalStatus", true);
      desc.m("supportedAPIs", true);
      descriptor = desc;
   }

   @Override
   public final void a() {}

   @Override
   public final void b(za.d_2 encoder, Object value) {
      GPPData data = (GPPData) value;
      // Both null checks run before the encoder is used, so a null encoder or value throws without
      // writing anything.
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(data, "value");
      ab.s0_2 desc = descriptor;
      za.b_2 composite = encoder.c(desc);
      // All property output is left to GPPData.write$Self; this method only brackets it with
      // encoder.c(desc) and composite.b(desc).
      GPPData.write$Self(data, composite, desc);
      composite.b(desc);
   }

   @Override
   public final xa.b_2[] c() {
      xa.b_2[] childSerializers = GPPData.$childSerializers;
      ab.d1_2 stringSerializer = ab.d1_2.a;
      // Position i holds the serializer for index i, each passed through y6.m1_2.s. Positions 0,
      // 6, 7 and 9 reuse GPPData.$childSerializers at the same position, 2 (cmpId) uses ab.e0_2.a,
      // and the rest use stringSerializer.
      xa.b_2[] result = new xa.b_2[]{
              y6.m1_2.s(childSerializers[0]),
              y6.m1_2.s(stringSerializer),
              y6.m1_2.s(ab.e0_2.a),
              y6.m1_2.s(stringSerializer),
              y6.m1_2.s(stringSerializer),
              y6.m1_2.s(stringSerializer),
              y6.m1_2.s(childSerializers[6]),
              y6.m1_2.s(childSerializers[7]),
              y6.m1_2.s(stringSerializer),
              y6.m1_2.s(childSerializers[9])
      };
      return result;
   }

   @Override
   public final Object d(za.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      ab.s0_2 desc = descriptor;
      za.a_2 composite = decoder.c(desc);
      xa.b_2[] childSerializers = GPPData.$childSerializers;
      // The value from composite.y() is discarded, and fields are always read one by one in the
      // loop below.
      composite.y();
      // Every property starts null, so any property the input never names reaches the constructor
      // as null.
      String signalStatus = null;
      List supportedAPIs = null;
      List applicableSections = null;
      String cmpDisplayStatus = null;
      Integer cmpId = null;
      String cmpStatus = null;
      String gppString = null;
      String gppVersion = null;
      Map parsedSections = null;
      List sectionList = null;
      // Bit i is set when index i is read. For example, input naming only cmpId and gppString
      // gives 4 | 16 = 20.
      int seenMask = 0;
      boolean reading = true;
      while (reading) {
         // -1 ends the loop; any index above 9 or below -1 throws UnknownFieldException.
         int index = composite.q(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // A repeated index is read again with the earlier value as the last argument to E,
               // and the newer result is kept.
               applicableSections = (List) composite.E(desc, 0, childSerializers[0], applicableSections);
               seenMask |= 1;
               break;
            case 1:
               cmpDisplayStatus = (String) composite.E(desc, 1, ab.d1_2.a, cmpDisplayStatus);
               seenMask |= 2;
               break;
            case 2:
               cmpId = (Integer) composite.E(desc, 2, ab.e0_2.a, cmpId);
               seenMask |= 4;
               break;
            case 3:
               cmpStatus = (String) composite.E(desc, 3, ab.d1_2.a, cmpStatus);
               seenMask |= 8;
               break;
            case 4:
               gppString = (String) composite.E(desc, 4, ab.d1_2.a, gppString);
               seenMask |= 16;
               break;
            case 5:
               gppVersion = (String) composite.E(desc, 5, ab.d1_2.a, gppVersion);
               seenMask |= 32;
               break;
            case 6:
               parsedSections = (Map) composite.E(desc, 6, childSerializers[6], parsedSections);
               seenMask |= 64;
               break;
            case 7:
               sectionList = (List) composite.E(desc, 7, childSerializers[7], sectionList);
               seenMask |= 128;
               break;
            case 8:
               signalStatus = (String) composite.E(desc, 8, ab.d1_2.a, signalStatus);
               seenMask |= 256;
               break;
            case 9:
               supportedAPIs = (List) composite.E(desc, 9, childSerializers[9], supportedAPIs);
               seenMask |= 512;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      composite.b(desc);
      // Arguments follow descriptor order rather than the declaration order of the locals, with
      // seenMask first and null last.
      return new GPPData(seenMask, applicableSections, cmpDisplayStatus, cmpId, cmpStatus, gppString, gppVersion, parsedSections, sectionList, signalStatus, supportedAPIs, null);
   }

   @Override
   public final SerialDescriptor e() {
      return descriptor;
   }
}
