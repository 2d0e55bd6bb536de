/*
 * Holds eighteen TCF fields, each with a default of zero, empty string, false or empty list, and
 * maps them to positional indexes 0 to 17. The secondary constructor rebuilds an instance from a
 * bitmask of supplied fields and fills defaults for the rest. write$Self emits a field only when
 * it differs from its default, unless output.h(desc) returns true. The index order must agree
 * across the constructor bits, $childSerializers and write$Self.
 */
package net.norrorel.cm_sdk_android_v3

import androidx.annotation.Keep

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Represents the TCF section.
 */
@Keep
@Serializable
data class TCFSection(
    val version: Int = 0,
    val consentLanguage: String = "",
    val publisherCC: String = "",
    val isServiceSpecific: Boolean = false,
    val vendorConsent: List<String> = listOf(),
    val tcfPolicyVersion: Int = 0,
    val cmpVersion: Int = 0,
    val vendorLegitimateInterest: List<String> = listOf(),
    val cmpId: Int = 0,
    val specialFeatureOptIns: List<String> = listOf(),
    val lastUpdated: String = "",
    val created: String = "",
    val vendorListVersion: Int = 0,
    val purposeOneTreatment: Boolean = false,
    val consentScreen: Int = 0,
    val purposesLITransparency: List<String> = listOf(),
    val purposeConsent: List<String> = listOf(),
    val useNonStandardStacks: Boolean = false
) {
    /**
     * Field i comes from its argument only when bit 2^i of seen1 is set; otherwise its default is
     * used and the argument is ignored. For example, seen1 = 5 (bits 0 and 2) keeps version and
     * publisherCC and defaults the other sixteen. A set bit paired with a null String or List
     * argument fails at !! with a NullPointerException.
     */
    constructor(
        seen1: Int,
        version: Int,
        consentLanguage: String?,
        publisherCC: String?,
        isServiceSpecific: Boolean,
        vendorConsent: List<String>?,
        tcfPolicyVersion: Int,
        cmpVersion: Int,
        vendorLegitimateInterest: List<String>?,
        cmpId: Int,
        specialFeatureOptIns: List<String>?,
        lastUpdated: String?,
        created: String?,
        vendorListVersion: Int,
        purposeOneTreatment: Boolean,
        consentScreen: Int,
        purposesLITransparency: List<String>?,
        purposeConsent: List<String>?,
        useNonStandardStacks: Boolean,
        marker: ab.z0_2?
    ) : this(
        if (seen1 and 1 == 0) 0 else version,
        if (seen1 and 2 == 0) "" else consentLanguage!!,
        if (seen1 and 4 == 0) "" else publisherCC!!,
        if (seen1 and 8 == 0) false else isServiceSpecific,
        if (seen1 and 16 == 0) listOf() else vendorConsent!!,
        if (seen1 and 32 == 0) 0 else tcfPolicyVersion,
        if (seen1 and 64 == 0) 0 else cmpVersion,
        if (seen1 and 128 == 0) listOf() else vendorLegitimateInterest!!,
        if (seen1 and 256 == 0) 0 else cmpId,
        if (seen1 and 512 == 0) listOf() else specialFeatureOptIns!!,
        if (seen1 and 1024 == 0) "" else lastUpdated!!,
        if (seen1 and 2048 == 0) "" else created!!,
        if (seen1 and 4096 == 0) 0 else vendorListVersion,
        if (seen1 and 8192 == 0) false else purposeOneTreatment,
        if (seen1 and 16384 == 0) 0 else consentScreen,
        if (seen1 and 32768 == 0) listOf() else purposesLITransparency!!,
        if (seen1 and 65536 == 0) listOf() else purposeConsent!!,
        if (seen1 and 131072 == 0) false else useNonStandardStacks
    )

    companion object {
        // Entries line up with field indexes. The only non-null ones sit at 4, 7, 9, 15 and 16,
        // which are exactly the List<String> fields, and write$Self dereferences only those
        // indexes with !!.
        @JvmField
        val `$childSerializers`: Array<xa.b_2<*>?> = arrayOf(null, null, null, null, y6.m1_2.b(ab.d1_2.a), null, null, y6.m1_2.b(ab.d1_2.a), null, y6.m1_2.b(ab.d1_2.a), null, null, null, null, null, y6.m1_2.b(ab.d1_2.a), y6.m1_2.b(ab.d1_2.a), null)

        @JvmStatic
        fun `write$Self`(self: TCFSection, output: za.b_2, desc: SerialDescriptor) {
            // Each line writes field i at index i when output.h(desc) returns true or the value
            // differs from the same default the secondary constructor uses for a clear bit. An
            // all-default instance therefore writes nothing unless h returns true.
            if (output.h(desc) || self.version != 0) output.f(0, self.version, desc)
            if (output.h(desc) || self.consentLanguage != "") output.g(1, self.consentLanguage, desc)
            if (output.h(desc) || self.publisherCC != "") output.g(2, self.publisherCC, desc)
            if (output.h(desc) || self.isServiceSpecific != false) output.i(3, self.isServiceSpecific, desc)
            // Lists are compared by content, so an empty list is skipped unless h returns true,
            // and a written list uses the serializer at the same index in $childSerializers.
            if (output.h(desc) || self.vendorConsent != emptyList<String>()) output.B(desc, 4, `$childSerializers`[4]!!, self.vendorConsent)
            if (output.h(desc) || self.tcfPolicyVersion != 0) output.f(5, self.tcfPolicyVersion, desc)
            if (output.h(desc) || self.cmpVersion != 0) output.f(6, self.cmpVersion, desc)
            if (output.h(desc) || self.vendorLegitimateInterest != emptyList<String>()) output.B(desc, 7, `$childSerializers`[7]!!, self.vendorLegitimateInterest)
            if (output.h(desc) || self.cmpId != 0) output.f(8, self.cmpId, desc)
            if (output.h(desc) || self.specialFeatureOptIns != emptyList<String>()) output.B(desc, 9, `$childSerializers`[9]!!, self.specialFeatureOptIns)
            if (output.h(desc) || self.lastUpdated != "") output.g(10, self.lastUpdated, desc)
            if (output.h(desc) || self.created != "") output.g(11, self.created, desc)
            if (output.h(desc) || self.vendorListVersion != 0) output.f(12, self.vendorListVersion, desc)
            if (output.h(desc) || self.purposeOneTreatment != false) output.i(13, self.purposeOneTreatment, desc)
            if (output.h(desc) || self.consentScreen != 0) output.f(14, self.consentScreen, desc)
            if (output.h(desc) || self.purposesLITransparency != emptyList<String>()) output.B(desc, 15, `$childSerializers`[15]!!, self.purposesLITransparency)
            if (output.h(desc) || self.purposeConsent != emptyList<String>()) output.B(desc, 16, `$childSerializers`[16]!!, self.purposeConsent)
            // Index 17 is the last field and matches bit 131072 (2^17) in the secondary
            // constructor.
            if (output.h(desc) || self.useNonStandardStacks != false) output.i(17, self.useNonStandardStacks, desc)
        }
    }
}
