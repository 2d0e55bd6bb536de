/*
 * Reads and writes TCFSection as eighteen elements, from Version to UseNonStandardStacks, through
 * one static descriptor. b hands the element writing to TCFSection.write$Self. d collects the
 * elements in whatever order they arrive, keeps defaults of 0, false or null for any that never
 * come, and passes them with a mask of those seen to TCFSection's constructor. The five list
 * elements take their serializers from TCFSection.$childSerializers at their own index, in c and
 * in d alike.
 */
package app.consent;

import java.util.List;

import net.norrorel.cm_sdk_android_v3.TCFSection;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TCFSectionSerializer implements ab.z_2 {

    public static final TCFSectionSerializer INSTANCE;
    public static final ab.s0_2 descriptor;

    static {
        // The instance exists before the descriptor because the descriptor takes it as an
        // argument; the 18 passed equals the number of m calls below, and every one of those calls
        // passes true.
        TCFSectionSerializer serializer = new TCFSectionSerializer();
        INSTANCE = serializer;
        ab.s0_2 pluginDescriptor = new ab.s0_2("net.norrorel.cm_sdk_android_v3.TCFSection", serializer, 18);
        // The order of these names matches the slots in c and the cases in d, so inserting a name
        // shifts every later index in all three places.
        pluginDescriptor.m("Version", true);
        pluginDescriptor.m("ConsentLanguage", true);
        pluginDescriptor.m("PublisherCC", true);
        pluginDescriptor.m("IsServiceSpecific", true);
        pluginDescriptor.m("VendorConsent", true);
        pluginDescriptor.m("TcfPolicyVersion", true);
        pluginDescriptor.m("CmpVersion", true);
        pluginDescriptor.m("VendorLegitimateInterest", true);
        pluginDescriptor.m("CmpId", true);
        pluginDescriptor.m("SpecialFeatureOptIns", true);
        pluginDescriptor.m("LastUpdated", true);
        pluginDescriptor.m("Created", true);
        pluginDescriptor.m("VendorListVersion", true);
        pluginDescriptor.m("PurposeOneTreatment", true);
        pluginDescriptor.m("ConsentScreen", true);
        pluginDescriptor.m("PurposesLITransparency", true);
        pluginDescriptor.m("PurposeConsent", true);
        pluginDescriptor.m("UseNonStandardStacks", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(za.d_2 encoder, Object value) {
        TCFSection section = (TCFSection) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(section, "value");
        ab.s0_2 descriptor = INSTANCE.descriptor;
        za.b_2 c = encoder.c(descriptor);
        TCFSection.write$Self(section, c, descriptor);
        c.b(descriptor);
    }

    @Override
    public xa.b_2[] c() {
        xa.b_2[] childSerializers = TCFSection.$childSerializers;
        // Each slot matches how d reads that index: ab.e0_2.a sits where d calls d.t into an int
        // (0, 5, 6, 8, 12, 14), ab.d1_2.a where it calls d.h into a String (1, 2, 10, 11),
        // ab.f_2.a where it calls d.n into a boolean (3, 13, 17), and $childSerializers entries at
        // the list indexes 4, 7, 9, 15 and 16.
        xa.b_2[] serializers = {ab.e0_2.a, ab.d1_2.a, ab.d1_2.a, ab.f_2.a, childSerializers[4], ab.e0_2.a, ab.e0_2.a, childSerializers[7], ab.e0_2.a, childSerializers[9], ab.d1_2.a, ab.d1_2.a, ab.e0_2.a, ab.f_2.a, ab.e0_2.a, childSerializers[15], childSerializers[16], ab.f_2.a};
        return serializers;
    }

    @Override
    public Object d(za.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ab.s0_2 descriptor = INSTANCE.descriptor;
        za.a_2 d = decoder.c(descriptor);
        // Fetched once before the loop and reused for every list element.
        xa.b_2[] childSerializers = TCFSection.$childSerializers;
        d.y();
        // one bit per decoded element
        int seenMask = 0;
        // A missing int element stays 0, a missing boolean stays false and a missing string or
        // list stays null, and its bit in seenMask stays clear, so an absent CmpId and a CmpId of
        // 0 differ only in bit 256.
        int version = 0;
        String consentLanguage = null;
        String publisherCC = null;
        boolean isServiceSpecific = false;
        List vendorConsent = null;
        int tcfPolicyVersion = 0;
        int cmpVersion = 0;
        List vendorLegitimateInterest = null;
        int cmpId = 0;
        List specialFeatureOptIns = null;
        String lastUpdated = null;
        String created = null;
        int vendorListVersion = 0;
        boolean purposeOneTreatment = false;
        int consentScreen = 0;
        List purposesLITransparency = null;
        List purposeConsent = null;
        boolean useNonStandardStacks = false;
        boolean reading = true;
        while (reading) {
            // If the decoder reports the same index twice, the later read replaces an int, boolean
            // or string, and for a list the earlier value is passed back into d.o.
            int index = d.q(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    version = d.t(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    consentLanguage = d.h(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    publisherCC = d.h(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    isServiceSpecific = d.n(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    vendorConsent = (List) d.o(descriptor, 4, childSerializers[4], vendorConsent);
                    seenMask |= 16;
                    break;
                case 5:
                    tcfPolicyVersion = d.t(descriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    cmpVersion = d.t(descriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    vendorLegitimateInterest = (List) d.o(descriptor, 7, childSerializers[7], vendorLegitimateInterest);
                    seenMask |= 128;
                    break;
                case 8:
                    cmpId = d.t(descriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    specialFeatureOptIns = (List) d.o(descriptor, 9, childSerializers[9], specialFeatureOptIns);
                    seenMask |= 512;
                    break;
                case 10:
                    lastUpdated = d.h(descriptor, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    created = d.h(descriptor, 11);
                    seenMask |= 2048;
                    break;
                case 12:
                    vendorListVersion = d.t(descriptor, 12);
                    seenMask |= 4096;
                    break;
                case 13:
                    purposeOneTreatment = d.n(descriptor, 13);
                    seenMask |= 8192;
                    break;
                case 14:
                    consentScreen = d.t(descriptor, 14);
                    seenMask |= 16384;
                    break;
                case 15:
                    purposesLITransparency = (List) d.o(descriptor, 15, childSerializers[15], purposesLITransparency);
                    seenMask |= 32768;
                    break;
                case 16:
                    purposeConsent = (List) d.o(descriptor, 16, childSerializers[16], purposeConsent);
                    seenMask |= 65536;
                    break;
                case 17:
                    useNonStandardStacks = d.n(descriptor, 17);
                    seenMask |= 131072;
                    break;
                default:
                    // An index outside -1 to 17 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        d.b(descriptor);
        return new TCFSection(seenMask, version, consentLanguage, publisherCC, isServiceSpecific, vendorConsent,
                tcfPolicyVersion, cmpVersion, vendorLegitimateInterest, cmpId, specialFeatureOptIns, lastUpdated,
                created, vendorListVersion, purposeOneTreatment, consentScreen, purposesLITransparency,
                purposeConsent, useNonStandardStacks, null);
    }

    @Override
    public SerialDescriptor e() {
        return descriptor;
    }
}
