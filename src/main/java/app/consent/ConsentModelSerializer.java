/*
 * Converts CMPConsentModel objects to and from a kotlinx.serialization stream of 29 named
 * elements. A static block builds the singleton and a descriptor that lists the element names in
 * index order. c returns one child serializer per index, and d reads elements and records which
 * ones arrived in a bit mask. b hands all field writing to CMPConsentModel.write$Self. The index
 * numbers in the descriptor, in c and in the decode switch must stay in step, because each index
 * ties a name to its serializer and to a constructor argument.
 */
package app.consent;

import java.util.List;
import java.util.Map;

import net.norrorel.cm_sdk_android_v3.CMPConsentModel;
import net.norrorel.cm_sdk_android_v3.GPPData;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ConsentModelSerializer implements ab.z_2 {
  /**
   * Single shared instance, assigned in the static block before DESCRIPTOR is built so that the
   * descriptor constructor can be given it.
   */
  public static final ConsentModelSerializer INSTANCE;
  /**
   * Descriptor naming the 29 elements; the same object is used by the encode path, the decode path
   * and e.
   */
  public static final ab.s0_2 DESCRIPTOR;

  /**
   * Builds one serializer per element index, each wrapped by y6.m1_2.s, and position i here must
   * match case i in d. Indexes 4, 13 and 15 to 21 take their serializers from
   * CMPConsentModel.$childSerializers. Indexes 27 and 28 use ConsentModeMapSerializer and
   * GppDataSerializer, and the remaining indexes reuse the shared objects that the decode switch
   * also passes for the same index.
   */
  @Override
  public xa.b_2[] c() {
    xa.b_2[] childSerializers = CMPConsentModel.$childSerializers;
    return new xa.b_2[] {y6.m1_2.s(ab.d1_2.a),
        y6.m1_2.s(ab.d1_2.a),
        y6.m1_2.s(ab.d1_2.a),
        y6.m1_2.s(ab.f_2.a),
        y6.m1_2.s(childSerializers[4]),
        y6.m1_2.s(ab.f_2.a),
        y6.m1_2.s(ab.d1_2.a),
        y6.m1_2.s(ab.e0_2.a),
        y6.m1_2.s(ab.d1_2.a),
        y6.m1_2.s(ab.f_2.a),
        y6.m1_2.s(ab.e0_2.a),
        y6.m1_2.s(ab.e0_2.a),
        y6.m1_2.s(ab.e0_2.a),
        y6.m1_2.s(childSerializers[13]),
        y6.m1_2.s(ab.d1_2.a),
        y6.m1_2.s(childSerializers[15]),
        y6.m1_2.s(childSerializers[16]),
        y6.m1_2.s(childSerializers[17]),
        y6.m1_2.s(childSerializers[18]),
        y6.m1_2.s(childSerializers[19]),
        y6.m1_2.s(childSerializers[20]),
        y6.m1_2.s(childSerializers[21]),
        y6.m1_2.s(ab.f_2.a),
        y6.m1_2.s(ab.f_2.a),
        y6.m1_2.s(ab.f_2.a),
        y6.m1_2.s(ab.e0_2.a),
        y6.m1_2.s(ab.f_2.a),
        y6.m1_2.s(ConsentModeMapSerializer.INSTANCE),
        y6.m1_2.s(GppDataSerializer.INSTANCE)};
  }

  /**
   * Reads one CMPConsentModel. Every element starts as null, so an element absent from the input
   * reaches the constructor as null with its mask bit clear.
   */
  @Override
  public Object d(za.c_2 decoder) {
    int bitMask1;
    int i;
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    ab.s0_2 descriptor = DESCRIPTOR;
    za.a_2 input = decoder.c(descriptor);
    xa.b_2[] childSerializers = CMPConsentModel.$childSerializers;
    input.y();
    Map map = null;
    Boolean bool1 = null;
    Boolean bool2 = null;
    List list = null;
    Boolean bool3 = null;
    Integer int1 = null;
    Boolean bool4 = null;
    Map map1 = null;
    GPPData local = null;
    Map map2 = null;
    Map map3 = null;
    Map map4 = null;
    String string1 = null;
    String sde2 = null;
    String serializer = null;
    Boolean bool5 = null;
    Map map5 = null;
    Boolean bool6 = null;
    String string2 = null;
    Integer int2 = null;
    String string3 = null;
    Boolean bool7 = null;
    Integer int3 = null;
    Integer int4 = null;
    Integer int5 = null;
    List sySerializer = null;
    String string4 = null;
    List sySerializer1 = null;
    List sySerializer2 = null;
    // Bit i of bitMask1 is set when element i is read. For example, reading elements 0 and 13
    // gives 1 | 8192 = 8193, and all 29 bits fit in an int.
    bitMask1 = 0;
    int reading = 1;
    while (reading != 0) {
      // The index from input.q picks the element: -1 ends the loop, 0 to 28 store a value, and any
      // other number throws UnknownFieldException. Each case passes the variable's current value
      // as the last argument of input.E.
      i = input.q(descriptor);
      switch (i) {
        case -1:
          reading = 0;
          break;
        case 0:
          string1 = (String) input.E(descriptor, 0, ab.d1_2.a, string1);
          bitMask1 = bitMask1 | 1;
          break;
        case 1:
          sde2 = (String) input.E(descriptor, 1, ab.d1_2.a, sde2);
          bitMask1 = bitMask1 | 2;
          break;
        case 2:
          serializer = (String) input.E(descriptor, 2, ab.d1_2.a, serializer);
          bitMask1 = bitMask1 | 4;
          break;
        case 3:
          bool5 = (Boolean) input.E(descriptor, 3, ab.f_2.a, bool5);
          bitMask1 = bitMask1 | 8;
          break;
        case 4:
          // From here on the case label equals i, so passing i is the same as passing the literal
          // index.
          map5 = (Map) input.E(descriptor, i, childSerializers[4], map5);
          bitMask1 = bitMask1 | 16;
          break;
        case 5:
          bool6 = (Boolean) input.E(descriptor, i, ab.f_2.a, bool6);
          bitMask1 = bitMask1 | 32;
          break;
        case 6:
          string2 = (String) input.E(descriptor, i, ab.d1_2.a, string2);
          bitMask1 = bitMask1 | 64;
          break;
        case 7:
          int2 = (Integer) input.E(descriptor, i, ab.e0_2.a, int2);
          bitMask1 = bitMask1 | 128;
          break;
        case 8:
          string3 = (String) input.E(descriptor, i, ab.d1_2.a, string3);
          bitMask1 = bitMask1 | 256;
          break;
        case 9:
          bool7 = (Boolean) input.E(descriptor, i, ab.f_2.a, bool7);
          bitMask1 = bitMask1 | 512;
          break;
        case 10:
          int3 = (Integer) input.E(descriptor, i, ab.e0_2.a, int3);
          bitMask1 = bitMask1 | 1024;
          break;
        case 11:
          int4 = (Integer) input.E(descriptor, i, ab.e0_2.a, int4);
          bitMask1 = bitMask1 | 2048;
          break;
        case 12:
          int5 = (Integer) input.E(descriptor, i, ab.e0_2.a, int5);
          bitMask1 = bitMask1 | 4096;
          break;
        case 13:
          sySerializer = (List) input.E(descriptor, i, childSerializers[13], sySerializer);
          bitMask1 = bitMask1 | 8192;
          break;
        case 14:
          string4 = (String) input.E(descriptor, i, ab.d1_2.a, string4);
          bitMask1 = bitMask1 | 16384;
          break;
        case 15:
          sySerializer1 = (List) input.E(descriptor, i, childSerializers[15], sySerializer1);
          bitMask1 = bitMask1 | 32768;
          break;
        case 16:
          sySerializer2 = (List) input.E(descriptor, i, childSerializers[16], sySerializer2);
          bitMask1 = bitMask1 | 65536;
          break;
        case 17:
          map2 = (Map) input.E(descriptor, i, childSerializers[17], map2);
          bitMask1 = bitMask1 | 131072;
          break;
        case 18:
          map3 = (Map) input.E(descriptor, i, childSerializers[18], map3);
          bitMask1 = bitMask1 | 262144;
          break;
        case 19:
          map4 = (Map) input.E(descriptor, i, childSerializers[19], map4);
          bitMask1 = bitMask1 | 524288;
          break;
        case 20:
          map = (Map) input.E(descriptor, i, childSerializers[20], map);
          bitMask1 = bitMask1 | 1048576;
          break;
        case 21:
          list = (List) input.E(descriptor, i, childSerializers[21], list);
          bitMask1 = bitMask1 | 2097152;
          break;
        case 22:
          bool1 = (Boolean) input.E(descriptor, i, ab.f_2.a, bool1);
          bitMask1 = bitMask1 | 4194304;
          break;
        case 23:
          bool2 = (Boolean) input.E(descriptor, i, ab.f_2.a, bool2);
          bitMask1 = bitMask1 | 8388608;
          break;
        case 24:
          bool3 = (Boolean) input.E(descriptor, i, ab.f_2.a, bool3);
          bitMask1 = bitMask1 | 16777216;
          break;
        case 25:
          int1 = (Integer) input.E(descriptor, i, ab.e0_2.a, int1);
          bitMask1 = bitMask1 | 33554432;
          break;
        case 26:
          bool4 = (Boolean) input.E(descriptor, i, ab.f_2.a, bool4);
          bitMask1 = bitMask1 | 67108864;
          break;
        case 27:
          map1 = (Map) input.E(descriptor, i, ConsentModeMapSerializer.INSTANCE, map1);
          bitMask1 = bitMask1 | 134217728;
          break;
        case 28:
          local = (GPPData) input.E(descriptor, i, GppDataSerializer.INSTANCE, local);
          bitMask1 = bitMask1 | 268435456;
          break;
        default:
          throw new UnknownFieldException(i);
      }
    }
    // Paired with the decoder.c call that produced input. It runs only after the loop has seen -1,
    // so an exception inside the loop skips it.
    input.b(descriptor);
    // After the mask, the arguments follow element order 0 to 28, so the variable names don't
    // match their positions. For example, sde2 is element 1 (addtlConsent) and local is element 28
    // (gppdata). The trailing null fills the last constructor parameter.
    return new CMPConsentModel(bitMask1, string1, sde2, serializer, bool5, map5, bool6, string2, int2,
        string3, bool7, int3, int4, int5, sySerializer, string4, sySerializer1,
        sySerializer2, map2, map3, map4, map, list,
        bool1, bool2, bool3, int1, bool4, map1, local, null);
  }

  /**
   * The cast comes before the null checks, so a value of another type fails with
   * ClassCastException. Field writing is left to CMPConsentModel.write$Self, framed by encoder.c
   * and output.b with the same descriptor.
   */
  @Override
  public void b(za.d_2 encoder, Object value) {
    CMPConsentModel cmp = (CMPConsentModel) value;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(cmp, "value");
    ab.s0_2 descriptor = DESCRIPTOR;
    za.b_2 output = encoder.c(descriptor);
    CMPConsentModel.write$Self(cmp, output, descriptor);
    output.b(descriptor);
  }

  @Override
  public void a() {
  }

  static {
    // The instance is created first because the descriptor constructor takes it. The names are
    // then registered in an order that defines the indexes used by c and d, and the count 29 must
    // equal the number of m calls.
    ConsentModelSerializer tmp = new ConsentModelSerializer();
    INSTANCE = tmp;
    ab.s0_2 descriptor = new ab.s0_2("net.norrorel.cm_sdk_android_v3.CMPConsentModel", tmp, 29);
    descriptor.m("cmpString", true);
    descriptor.m("addtlConsent", true);
    descriptor.m("consentstring", true);
    descriptor.m("gdprApplies", true);
    descriptor.m("googleVendorConsents", true);
    descriptor.m("hasGlobalScope", true);
    descriptor.m("publisherCC", true);
    descriptor.m("regulation", true);
    descriptor.m("regulationKey", true);
    descriptor.m("tcfcompliant", true);
    descriptor.m("tcfversion", true);
    descriptor.m("lastButtonEvent", true);
    descriptor.m("tcfcaversion", true);
    descriptor.m("gppversions", true);
    descriptor.m("uspstring", true);
    descriptor.m("vendorsList", true);
    descriptor.m("purposesList", true);
    descriptor.m("purposeLI", true);
    descriptor.m("vendorLI", true);
    descriptor.m("vendorConsents", true);
    descriptor.m("purposeConsents", true);
    descriptor.m("metadata", true);
    descriptor.m("userChoiceExists", true);
    descriptor.m("purModeActive", true);
    descriptor.m("purModeLoggedIn", true);
    descriptor.m("purModeLogic", true);
    descriptor.m("consentExists", true);
    descriptor.m("consentmode", true);
    descriptor.m("gppdata", true);
    DESCRIPTOR = descriptor;
  }

  /**
   * Returns the same descriptor that is used while reading and writing.
   */
  @Override
  public SerialDescriptor e() {
    return DESCRIPTOR;
  }
}
