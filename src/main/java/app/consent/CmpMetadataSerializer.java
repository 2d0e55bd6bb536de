/*
 * Reads and writes CmpMetadata as a structure of three elements, name, type and value, through one
 * static descriptor. The static block builds that descriptor once. b hands the element writing to
 * CmpMetadata.write$Self. d loops over the element indexes the decoder reports and rebuilds the
 * object through a constructor that also takes a mask of the elements seen. The names in the
 * static block, the slots returned by c and the cases in d all keep the order 0 to 2, so a new
 * element must go in at the same position in all three.
 */
package app.consent;

import net.norrorel.cm_sdk_android_v3.CmpMetadata;
import net.norrorel.cm_sdk_android_v3.MetadataValue;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class CmpMetadataSerializer implements ab.z_2 {

    public static final CmpMetadataSerializer INSTANCE;
    public static final ab.s0_2 descriptor;

    static {
        // The instance is created first because the descriptor's constructor takes it as an
        // argument; the 3 passed there equals the number of m calls below.
        CmpMetadataSerializer serializer = new CmpMetadataSerializer();
        INSTANCE = serializer;
        ab.s0_2 pluginDescriptor = new ab.s0_2("net.norrorel.cm_sdk_android_v3.CmpMetadata", serializer, 3);
        pluginDescriptor.m("name", false);
        pluginDescriptor.m("type", false);
        pluginDescriptor.m("value", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(za.d_2 encoder, Object value) {
        CmpMetadata metadata = (CmpMetadata) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(metadata, "value");
        ab.s0_2 descriptor = INSTANCE.descriptor;
        za.b_2 c = encoder.c(descriptor);
        CmpMetadata.write$Self(metadata, c, descriptor);
        c.b(descriptor);
    }

    @Override
    public xa.b_2[] c() {
        // Slot 2 is the same MetadataValueJsonTransformer.INSTANCE that d passes for index 2, and
        // slots 0 and 1 share the serializer used for the elements that d reads with d.h.
        xa.b_2[] serializers = {ab.d1_2.a, ab.d1_2.a, MetadataValueJsonTransformer.INSTANCE};
        return serializers;
    }

    @Override
    public Object d(za.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ab.s0_2 descriptor = INSTANCE.descriptor;
        za.a_2 d = decoder.c(descriptor);
        d.y();
        String name = null;
        String type = null;
        MetadataValue metadataValue = null;
        boolean reading = true;
        // one bit per decoded element
        int seenMask = 0;
        while (reading) {
            // Example: input carrying only name and value ends with seenMask 5 (1 | 4), and type
            // reaches the constructor as null.
            int index = d.q(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = d.h(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    type = d.h(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    metadataValue = (MetadataValue) d.o(descriptor, 2, MetadataValueJsonTransformer.INSTANCE, metadataValue);
                    seenMask |= 4;
                    break;
                default:
                    // An unknown index throws UnknownFieldException rather than being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        d.b(descriptor);
        return new CmpMetadata(seenMask, name, type, metadataValue, null);
    }

    @Override
    public SerialDescriptor e() {
        return descriptor;
    }
}
