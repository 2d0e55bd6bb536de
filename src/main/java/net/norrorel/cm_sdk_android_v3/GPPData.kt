/*
 * Holds parsed GPP data as ten nullable fields that all default to null. The secondary constructor
 * keeps a field only when its bit is set in seen1, and `write$Self` writes fields in the same
 * positions 0 to 9. Bit 1 shl i and index i always refer to the same field, so the two must change
 * together if a field is added or reordered.
 */
package net.norrorel.cm_sdk_android_v3

import androidx.annotation.Keep
import app.consent.TCFSectionSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Parsed GPP (Global Privacy Platform) data.
 */
@Keep
@Serializable
data class GPPData(
    /** GPP applicable sections. Format: array of ints */
    val applicableSections: List<Int>? = null,

    /** CMP Display Status. Format: string */
    val cmpDisplayStatus: String? = null,

    /** CMP ID. Format: integer */
    val cmpId: Int? = null,

    /** CMP Status. Format: string */
    val cmpStatus: String? = null,

    /** GPP string. Format: string */
    val gppString: String? = null,

    /** GPP version. Format: string */
    val gppVersion: String? = null,

    /** Parsed GPP sections, keyed by section name. */
    val parsedSections: Map<String, List<TCFSection>>? = null,

    /** GPP sections. Format: list of section names */
    val sectionList: List<String>? = null,

    /** Signal Status. Format: string */
    val signalStatus: String? = null,

    /** GPP supported APIs. Format: array of strings */
    val supportedAPIs: List<String>? = null
) {
    /**
     * Bit 1 shl i of seen1 keeps the i-th argument, and a clear bit turns it into null whatever
     * was passed. For example, seen1 = 17 (binary 10001) keeps applicableSections (bit 1) and
     * gppString (bit 16), and all other fields become null.
     */
    constructor(
        seen1: Int,
        applicableSections: List<Int>?,
        cmpDisplayStatus: String?,
        cmpId: Int?,
        cmpStatus: String?,
        gppString: String?,
        gppVersion: String?,
        parsedSections: Map<String, List<TCFSection>>?,
        sectionList: List<String>?,
        signalStatus: String?,
        supportedAPIs: List<String>?,
        marker: ab.z0_2?
    ) : this(
        if (seen1 and 1 == 0) null else applicableSections,
        if (seen1 and 2 == 0) null else cmpDisplayStatus,
        if (seen1 and 4 == 0) null else cmpId,
        if (seen1 and 8 == 0) null else cmpStatus,
        if (seen1 and 16 == 0) null else gppString,
        if (seen1 and 32 == 0) null else gppVersion,
        if (seen1 and 64 == 0) null else parsedSections,
        if (seen1 and 128 == 0) null else sectionList,
        if (seen1 and 256 == 0) null else signalStatus,
        if (seen1 and 512 == 0) null else supportedAPIs
    )

    companion object {
        // Entries are indexed by field position. Only the list and map fields at 0, 6, 7 and 9
        // have an entry here, and the plain string and int fields are null because `write$Self`
        // names their serializer directly.
        @JvmField
        val `$childSerializers`: Array<xa.b_2<*>?> = arrayOf(
            y6.m1_2.b(ab.e0_2.a), null, null, null, null, null,
            xa.b_2.of(MapSerializer(String.serializer(), y6.m1_2.b(TCFSectionSerializer.INSTANCE))),
            y6.m1_2.b(ab.d1_2.a), null, y6.m1_2.b(ab.d1_2.a))

        @JvmStatic
        fun `write$Self`(self: GPPData, output: za.b_2, desc: SerialDescriptor) {
            // A field is written when `output.h(desc)` is true or the value is non-null, so a null
            // field is skipped unless h says otherwise.
            if (output.h(desc) || self.applicableSections != null) output.A(desc, 0, `$childSerializers`[0], self.applicableSections)
            if (output.h(desc) || self.cmpDisplayStatus != null) output.A(desc, 1, ab.d1_2.a, self.cmpDisplayStatus)
            // cmpId sits at index 2, which matches bit 4 in the secondary constructor.
            if (output.h(desc) || self.cmpId != null) output.A(desc, 2, ab.e0_2.a, self.cmpId)
            if (output.h(desc) || self.cmpStatus != null) output.A(desc, 3, ab.d1_2.a, self.cmpStatus)
            if (output.h(desc) || self.gppString != null) output.A(desc, 4, ab.d1_2.a, self.gppString)
            if (output.h(desc) || self.gppVersion != null) output.A(desc, 5, ab.d1_2.a, self.gppVersion)
            // parsedSections uses the map serializer from entry 6, with each value list wrapped
            // around TCFSectionSerializer.
            if (output.h(desc) || self.parsedSections != null) output.A(desc, 6, `$childSerializers`[6], self.parsedSections)
            if (output.h(desc) || self.sectionList != null) output.A(desc, 7, `$childSerializers`[7], self.sectionList)
            if (output.h(desc) || self.signalStatus != null) output.A(desc, 8, ab.d1_2.a, self.signalStatus)
            // supportedAPIs shares its form with sectionList, so entries 7 and 9 are built the
            // same way.
            if (output.h(desc) || self.supportedAPIs != null) output.A(desc, 9, `$childSerializers`[9], self.supportedAPIs)
        }
    }
}
