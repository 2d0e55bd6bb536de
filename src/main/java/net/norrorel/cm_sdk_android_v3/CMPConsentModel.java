/*
 * Holds the consent page's answer as 29 nullable public final fields and writes it back out field
 * by field for kotlinx.serialization. The field order is fixed: the constructor, $childSerializers
 * and the values array in write$Self all follow the descriptor's element indices, so index 13 is
 * gppversions and 28 is gppdata. CMPManager decodes a stored copy into this model on each query
 * and reads its maps, strings and flags.
 */
package net.norrorel.cm_sdk_android_v3;

import androidx.annotation.Keep;

import app.consent.CmpMetadataSerializer;
import app.consent.ConsentModelSerializer;
import app.consent.ConsentSerializerCompanion;
import app.consent.PurposeSerializer;
import app.consent.VendorSerializer;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

import static kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer;

/**
 * The consent that the consent page reports, as ConsentModelSerializer decodes it. Every field is
 * optional: one that the JSON lacks is null, so the seen mask adds nothing here.
 */
@Keep
public final class CMPConsentModel {
    public static final ConsentSerializerCompanion Companion = new ConsentSerializerCompanion();
    /** The consent maps: an id to whether it is granted. */
    private static final xa.b_2 CONSENT_MAP = xa.b_2.of(MapSerializer(ab.d1_2.a, ab.f_2.a));
    /** The serializers of the list and map fields, by field index. */
    public static final xa.b_2[] $childSerializers = {
            null,
            null,
            null,
            null,
            CONSENT_MAP,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            y6.m1_2.b(ab.d1_2.a),
            null,
            y6.m1_2.b(VendorSerializer.INSTANCE),
            y6.m1_2.b(PurposeSerializer.INSTANCE),
            CONSENT_MAP,
            CONSENT_MAP,
            CONSENT_MAP,
            CONSENT_MAP,
            y6.m1_2.b(CmpMetadataSerializer.INSTANCE),
            null,
            null,
            null,
            null,
            null,
            null,
            null};

    /**
     * exportCMPInfo returns this, and consentUrl sends it back to the page after #cmpimport=.
     */
    public final String cmpString;
    public final String addtlConsent;
    /**
     * getUserStatus reports this as tcf, and an empty string when it is null.
     */
    public final String consentstring;
    public final Boolean gdprApplies;
    public final Map<String, Boolean> googleVendorConsents;
    public final Boolean hasGlobalScope;
    public final String publisherCC;
    /**
     * getUserStatus reports regulationKey as the regulation, not this number.
     */
    public final Integer regulation;
    public final String regulationKey;
    public final Boolean tcfcompliant;
    public final Integer tcfversion;
    public final Integer lastButtonEvent;
    public final Integer tcfcaversion;
    public final List<String> gppversions;
    public final String uspstring;
    public final List<Vendor> vendorsList;
    public final List<Purpose> purposesList;
    public final Map<String, Boolean> purposeLI;
    public final Map<String, Boolean> vendorLI;
    /**
     * getUserStatus maps true to GRANTED and false to DENIED for each id; purposeConsents goes the
     * same way.
     */
    public final Map<String, Boolean> vendorConsents;
    public final Map<String, Boolean> purposeConsents;
    public final List<CmpMetadata> metadata;
    /**
     * getUserStatus counts only true as a choice; false and null both give CHOICE_DOESNT_EXIST.
     */
    public final Boolean userChoiceExists;
    public final Boolean purModeActive;
    public final Boolean purModeLoggedIn;
    public final Integer purModeLogic;
    public final Boolean consentExists;
    /**
     * getGoogleConsentModeStatus reads this map; a type missing from it, or a null map, comes out
     * denied.
     */
    public final Map<ConsentType, ConsentModeStatus> consentmode;
    public final GPPData gppdata;

    /**
     * Stores each argument as it is, nulls included; seen and marker are not kept.
     */
    public CMPConsentModel(
            int seen,
            String cmpString,
            String addtlConsent,
            String consentstring,
            Boolean gdprApplies,
            Map<String, Boolean> googleVendorConsents,
            Boolean hasGlobalScope,
            String publisherCC,
            Integer regulation,
            String regulationKey,
            Boolean tcfcompliant,
            Integer tcfversion,
            Integer lastButtonEvent,
            Integer tcfcaversion,
            List<String> gppversions,
            String uspstring,
            List<Vendor> vendorsList,
            List<Purpose> purposesList,
            Map<String, Boolean> purposeLI,
            Map<String, Boolean> vendorLI,
            Map<String, Boolean> vendorConsents,
            Map<String, Boolean> purposeConsents,
            List<CmpMetadata> metadata,
            Boolean userChoiceExists,
            Boolean purModeActive,
            Boolean purModeLoggedIn,
            Integer purModeLogic,
            Boolean consentExists,
            Map<ConsentType, ConsentModeStatus> consentmode,
            GPPData gppdata,
            ab.z0_2 marker) {
        this.cmpString = cmpString;
        this.addtlConsent = addtlConsent;
        this.consentstring = consentstring;
        this.gdprApplies = gdprApplies;
        this.googleVendorConsents = googleVendorConsents;
        this.hasGlobalScope = hasGlobalScope;
        this.publisherCC = publisherCC;
        this.regulation = regulation;
        this.regulationKey = regulationKey;
        this.tcfcompliant = tcfcompliant;
        this.tcfversion = tcfversion;
        this.lastButtonEvent = lastButtonEvent;
        this.tcfcaversion = tcfcaversion;
        this.gppversions = gppversions;
        this.uspstring = uspstring;
        this.vendorsList = vendorsList;
        this.purposesList = purposesList;
        this.purposeLI = purposeLI;
        this.vendorLI = vendorLI;
        this.vendorConsents = vendorConsents;
        this.purposeConsents = purposeConsents;
        this.metadata = metadata;
        this.userChoiceExists = userChoiceExists;
        this.purModeActive = purModeActive;
        this.purModeLoggedIn = purModeLoggedIn;
        this.purModeLogic = purModeLogic;
        this.consentExists = consentExists;
        this.consentmode = consentmode;
        this.gppdata = gppdata;
    }

    /**
     * Writes field i under index i with entry i of ConsentModelSerializer.INSTANCE.c(), so the
     * values array must list the fields in descriptor order.
     */
    public static void write$Self(CMPConsentModel self, za.b_2 output, SerialDescriptor descriptor) {
        Object[] values = {self.cmpString, self.addtlConsent, self.consentstring, self.gdprApplies,
                self.googleVendorConsents, self.hasGlobalScope, self.publisherCC, self.regulation,
                self.regulationKey, self.tcfcompliant, self.tcfversion, self.lastButtonEvent,
                self.tcfcaversion, self.gppversions, self.uspstring, self.vendorsList, self.purposesList,
                self.purposeLI, self.vendorLI, self.vendorConsents, self.purposeConsents, self.metadata,
                self.userChoiceExists, self.purModeActive, self.purModeLoggedIn, self.purModeLogic,
                self.consentExists, self.consentmode, self.gppdata};
        xa.b_2[] serializers = ConsentModelSerializer.INSTANCE.c();
        // Example: a model with only consentstring set writes index 2 alone while
        // output.h(descriptor) is false; when it is true, all 29 indices are written, the nulls
        // among them.
        for (int index = 0; index < values.length; index++) {
            // A field left null is written only when defaults are encoded.
            if (output.h(descriptor) || values[index] != null) {
                output.A(descriptor, index, serializers[index], values[index]);
            }
        }
    }
}
