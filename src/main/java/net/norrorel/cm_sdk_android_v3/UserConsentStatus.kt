/*
 * Immutable consent snapshot: a user-choice status, vendor and purpose status maps keyed by
 * string, and three strings.
 */
package net.norrorel.cm_sdk_android_v3

import androidx.annotation.Keep

@Keep
data class UserConsentStatus(
    val hasUserChoice: UserChoiceStatus,
    val vendors: Map<String, ConsentStatus>,
    val purposes: Map<String, ConsentStatus>,
    val tcf: String,
    val addtlConsent: String,
    val regulation: String,
) {
}
