/*
 * Writes and reads StringValue as three elements, value, stringValue and intValue, through one
 * static descriptor. b first calls MetadataValue.write$Self with the same c and descriptor, then
 * emits value and, under the conditions noted there, the other two, and only then calls c.b. d
 * reads whichever elements arrive, in any order, and passes them to StringValue's constructor
 * together with a bit mask of those that came.
 */
package app.consent;

import net.norrorel.cm_sdk_android_v3.MetadataValue;
import net.norrorel.cm_sdk_android_v3.StringValue;

import y6.m1_2;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.text.StringsKt;

/**
 * Serializer for StringValue under the serial name "string", with elements value, stringValue and intValue
 * at indexes 0, 1 and 2.
 */
public final class MetadataValueSerializer implements ab.z_2 {

    public static final MetadataValueSerializer INSTANCE;
    public static final ab.s0_2 descriptor;

    static {
        MetadataValueSerializer serializer = new MetadataValueSerializer();
        INSTANCE = serializer;
        // Only value is passed false; stringValue and intValue are passed true, and these are the
        // two elements that b may leave out. The serial name string is also one of the two type
        // values that MetadataValueJsonTransformer writes.
        ab.s0_2 pluginDescriptor = new ab.s0_2("string", serializer, 3);
        pluginDescriptor.m("value", false);
        pluginDescriptor.m("stringValue", true);
        pluginDescriptor.m("intValue", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(za.d_2 encoder, Object value) {
        StringValue item = (StringValue) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(item, "value");
        ab.s0_2 descriptor = INSTANCE.descriptor;
        za.b_2 c = encoder.c(descriptor);
        MetadataValueSerializerHolder companion = StringValue.Companion;
        MetadataValue.write$Self(item, c, descriptor);
        // Element 0 is always written. Element 1 is written when c.h(descriptor) holds or
        // stringValue differs from value. Element 2 is written when c.h(descriptor) holds or
        // intValue differs from StringsKt.toIntOrNull(value).
        c.g(0, item.value, descriptor);
        // Example: value "12" with stringValue "12" and intValue 12 writes only element 0 unless
        // c.h(descriptor) holds, because toIntOrNull("12") is 12; value "abc" with intValue null
        // also skips element 2, as toIntOrNull gives null.
        if (c.h(descriptor) || !Intrinsics.areEqual(item.stringValue, item.value)) {
            c.g(1, item.stringValue, descriptor);
        }
        if (c.h(descriptor) || !Intrinsics.areEqual(item.intValue, StringsKt.toIntOrNull(item.value))) {
            c.A(descriptor, 2, ab.e0_2.a, item.intValue);
        }
        c.b(descriptor);
    }

    @Override
    public xa.b_2[] c() {
        // Slot 2 wraps ab.e0_2.a in m1_2.s, while d reads index 2 with d.E and ab.e0_2.a into a
        // nullable Integer.
        xa.b_2[] serializers = {ab.d1_2.a, ab.d1_2.a, m1_2.s(ab.e0_2.a)};
        return serializers;
    }

    @Override
    public Object d(za.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ab.s0_2 descriptor = INSTANCE.descriptor;
        za.a_2 d = decoder.c(descriptor);
        d.y();
        String value = null;
        String stringValue = null;
        Integer intValue = null;
        boolean reading = true;
        // one bit per decoded element
        int seenMask = 0;
        while (reading) {
            // Example: input with only value ends with seenMask 1, and stringValue and intValue
            // reach the constructor as null.
            int index = d.q(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    value = d.h(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    stringValue = d.h(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    intValue = (Integer) d.E(descriptor, 2, ab.e0_2.a, intValue);
                    seenMask |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        d.b(descriptor);
        return new StringValue(seenMask, value, stringValue, intValue);
    }

    @Override
    public SerialDescriptor e() {
        return descriptor;
    }
}
