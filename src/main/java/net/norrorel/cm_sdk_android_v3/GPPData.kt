package net.norrorel.cm_sdk_android_v3

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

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
)
