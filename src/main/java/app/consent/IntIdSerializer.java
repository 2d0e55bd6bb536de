/*
 * Converts IntId to and from three indexed elements: 0 value, 1 stringValue and 2 intValue. When
 * encoding, it leaves out optional elements that equal the defaults IntId's constructor would
 * rebuild. When decoding, it records in a bitmask which elements arrived so the constructor can
 * restore the rest.
 */
package app.consent;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class IntIdSerializer implements ab.z_2 {
    public static final IntIdSerializer INSTANCE;
    public static final ab.s0_2 descriptor;

    static {
        IntIdSerializer intIdSerializer = new IntIdSerializer();
        INSTANCE = intIdSerializer;
        // The three names are added in the same order as the indices 0, 1 and 2 used in b and d.
        ab.s0_2 pluginSerialDescriptor = new ab.s0_2("int", intIdSerializer, 3);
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
        IntId intId = (IntId) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(intId, "value");
        ab.s0_2 serialDescriptor = descriptor;
        za.b_2 compositeEncoder = encoder.c(serialDescriptor);
        int value = intId.value;
        compositeEncoder.f(0, value, serialDescriptor);
        // stringValue is skipped when it equals String.valueOf(value), the default IntId fills in
        // when bit 2 is absent, unless compositeEncoder.h returns true. Example: value 7 with "7"
        // is omitted, and value 7 with "seven" is written.
        if (compositeEncoder.h(serialDescriptor) || !Intrinsics.areEqual(intId.stringValue, String.valueOf(value))) {
            compositeEncoder.g(1, intId.stringValue, serialDescriptor);
        }
        // In the same way, intValue is written only when it differs from value or h returns true,
        // so value 7 with intValue 7 is omitted.
        if (compositeEncoder.h(serialDescriptor) || Integer.valueOf(intId.intValue).intValue() != value) {
            compositeEncoder.f(2, Integer.valueOf(intId.intValue), serialDescriptor);
        }
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final xa.b_2[] c() {
        // Per-element serializers in index order; the first and third entries are the same object,
        // matching the two int elements read with t.
        return new xa.b_2[]{ab.e0_2.a, ab.d1_2.a, ab.e0_2.a};
    }

    @Override
    public final Object d(za.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ab.s0_2 serialDescriptor = descriptor;
        za.a_2 compositeDecoder = decoder.c(serialDescriptor);
        compositeDecoder.y();
        int seenFields = 0;
        String stringValue = null;
        int intValue = 0;
        int value = 0;
        boolean decoding = true;
        // Elements may arrive in any order, and each index sets its own bit. -1 ends the loop, and
        // any other index throws UnknownFieldException. Example: input with only value 5 gives
        // mask 1, and IntId then derives "5" and 5.
        while (decoding) {
            int index = compositeDecoder.q(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                value = compositeDecoder.t(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                stringValue = compositeDecoder.h(serialDescriptor, 1);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                intValue = compositeDecoder.t(serialDescriptor, 2);
                seenFields |= 4;
            }
        }
        compositeDecoder.b(serialDescriptor);
        return new IntId(seenFields, value, stringValue, intValue);
    }

    @Override
    public final void a() {
    }
}
