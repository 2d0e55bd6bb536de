package net.norrorel.cm_sdk_android_v3

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import sdk.MetadataValueSerializer

/**
 * A named, typed metadata entry.
 */
@Keep
@Serializable
data class CmpMetadata(
    /** The metadata key identifier. */
    val name: String,
    /** The metadata type. */
    val type: String,
    /** The parsed metadata value. */
    @Serializable(with = MetadataValueSerializer::class)
    val value: MetadataValue
)
