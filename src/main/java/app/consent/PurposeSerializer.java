/*
 * Reads and writes Purpose as two elements, id and name, through one static descriptor. b hands
 * the element writing to Purpose.write$Self. d collects elements in whatever order the decoder
 * reports them and builds Purpose from them plus a mask of those seen. The names in the static
 * block, the slots in c and the cases in d all keep the order id then name, and id uses
 * IdJsonTransformer.ID_TRANSFORMER in both c and d.
 */
package app.consent;

import net.norrorel.cm_sdk_android_v3.Purpose;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PurposeSerializer implements ab.z_2 {

    public static final PurposeSerializer INSTANCE;
    public static final ab.s0_2 descriptor;

    static {
        // Created before the descriptor because the descriptor's constructor takes the instance;
        // the 2 passed there equals the number of m calls below.
        PurposeSerializer serializer = new PurposeSerializer();
        INSTANCE = serializer;
        ab.s0_2 pluginDescriptor = new ab.s0_2("net.norrorel.cm_sdk_android_v3.Purpose", serializer, 2);
        pluginDescriptor.m("id", false);
        pluginDescriptor.m("name", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(za.d_2 encoder, Object value) {
        Purpose purpose = (Purpose) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(purpose, "value");
        ab.s0_2 descriptor = INSTANCE.descriptor;
        za.b_2 c = encoder.c(descriptor);
        Purpose.write$Self(purpose, c, descriptor);
        c.b(descriptor);
    }

    @Override
    public xa.b_2[] c() {
        xa.b_2[] serializers = {IdJsonTransformer.ID_TRANSFORMER, ab.d1_2.a};
        return serializers;
    }

    @Override
    public Object d(za.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ab.s0_2 descriptor = INSTANCE.descriptor;
        za.a_2 d = decoder.c(descriptor);
        d.y();
        ConsentValue id = null;
        String name = null;
        boolean reading = true;
        // one bit per decoded element
        int seenMask = 0;
        while (reading) {
            // Example: both elements present gives seenMask 3; name alone gives 2, with id passed
            // as null.
            int index = d.q(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = (ConsentValue)
                            d.o(descriptor, 0, IdJsonTransformer.ID_TRANSFORMER, id);
                    seenMask |= 1;
                    break;
                case 1:
                    name = d.h(descriptor, 1);
                    seenMask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        d.b(descriptor);
        return new Purpose(seenMask, id, name, null);
    }

    @Override
    public SerialDescriptor e() {
        return descriptor;
    }
}
