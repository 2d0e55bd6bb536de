package net.norrorel.cm_sdk_android_v3

import androidx.annotation.Keep

import app.consent.ConsentValue
import app.consent.IdJsonTransformer

import kotlinx.serialization.Serializable

/**
 * Represents a purpose.
 *
 * Example:
 * ```json
 * {
 *   "id": 1,
 *   "name": "Store and/or access information on a device"
 * }
 * ```
 */
@Keep
@Serializable
internal data class Purpose(
    @Serializable(with = IdJsonTransformer::class)
    val id: ConsentValue,
    val name: String
)
