/*
 * Converts Vendor to and from six indexed elements: googleid, iabid, id, name, purposes and
 * systemid. Writing is handed to Vendor.write$Self between the composite encoder's opening and
 * closing calls. Reading happens here: each element goes into a local, and a presence bitmask goes
 * to Vendor's constructor. The id and purposes elements use IdJsonTransformer.ID_TRANSFORMER and
 * NonNullListJsonTransformer.INSTANCE in both c and d.
 */
package app.consent;

import java.util.List;

import net.norrorel.cm_sdk_android_v3.Vendor;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class VendorSerializer implements ab.z_2 {
    public static final VendorSerializer INSTANCE;
    public static final ab.s0_2 descriptor;

    static {
        VendorSerializer vendorSerializer = new VendorSerializer();
        INSTANCE = vendorSerializer;
        // The serial name is the full Vendor class name, and the six element names are added in
        // the index order 0 to 5 that d reads.
        ab.s0_2 pluginSerialDescriptor = new ab.s0_2("net.norrorel.cm_sdk_android_v3.Vendor", vendorSerializer, 6);
        pluginSerialDescriptor.m("googleid", true);
        pluginSerialDescriptor.m("iabid", true);
        pluginSerialDescriptor.m("id", false);
        pluginSerialDescriptor.m("name", false);
        pluginSerialDescriptor.m("purposes", false);
        pluginSerialDescriptor.m("systemid", false);
        descriptor = pluginSerialDescriptor;
    }
    
    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }

    @Override
    public final void b(za.d_2 encoder, Object obj) {
        Vendor vendor = (Vendor) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(vendor, "value");
        ab.s0_2 serialDescriptor = descriptor;
        za.b_2 compositeEncoder = encoder.c(serialDescriptor);
        Vendor.write$Self(vendor, compositeEncoder, serialDescriptor);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final xa.b_2[] c() {
        ab.e0_2 intSerializer = ab.e0_2.a;
        // Entries follow descriptor order, so position 2 (id) and position 4 (purposes) hold the
        // same transformers that d uses for those indices.
        return new xa.b_2[]{intSerializer, intSerializer, IdJsonTransformer.ID_TRANSFORMER, ab.d1_2.a, NonNullListJsonTransformer.INSTANCE, ab.d1_2.a};
    }

    @Override
    public final Object d(za.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ab.s0_2 serialDescriptor = descriptor;
        za.a_2 compositeDecoder = decoder.c(serialDescriptor);
        compositeDecoder.y();
        ConsentValue consentValue = null;
        String name = null;
        List purposes = null;
        String systemId = null;
        boolean decoding = true;
        int seenFields = 0;
        int googleId = 0;
        int iabId = 0;
        // Elements may come in any order, and each case stores its value and sets one bit:
        // googleid 1, iabid 2, id 4, name 8, purposes 16, systemid 32. Example: input with only
        // id, name, purposes and systemid gives mask 60 and leaves googleId and iabId at 0.
        while (decoding) {
            int index = compositeDecoder.q(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    googleId = compositeDecoder.t(serialDescriptor, 0);
                    seenFields |= 1;
                    continue;
                case 1:
                    iabId = compositeDecoder.t(serialDescriptor, 1);
                    seenFields |= 2;
                    continue;
                case 2:
                    consentValue = (ConsentValue) compositeDecoder.o(serialDescriptor, 2, IdJsonTransformer.ID_TRANSFORMER, consentValue);
                    seenFields |= 4;
                    continue;
                case 3:
                    name = compositeDecoder.h(serialDescriptor, 3);
                    seenFields |= 8;
                    continue;
                case 4:
                    purposes = (List) compositeDecoder.o(serialDescriptor, 4, NonNullListJsonTransformer.INSTANCE, purposes);
                    seenFields |= 16;
                    continue;
                case 5:
                    systemId = compositeDecoder.h(serialDescriptor, 5);
                    seenFields |= 32;
                    continue;
                default:
                    // Any index outside -1 to 5 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.b(serialDescriptor);
        // Vendor's constructor gets the mask and every local, including zeros and nulls for
        // elements that never arrived, plus a trailing null argument.
        return new Vendor(seenFields, googleId, iabId, consentValue, name, purposes, systemId, null);
    }

    @Override
    public final void a() {
    }
}
