/*
 * Holds one metadata entry made of a name, a type and a value. The secondary constructor rebuilds
 * it from a bitmask of present fields, and `write$Self` writes the fields in order at indices 0 to
 * 2.
 */
package net.norrorel.cm_sdk_android_v3

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.consent.CmpMetadataSerializer
import app.consent.MetadataValueJsonTransformer
import kotlinx.serialization.descriptors.SerialDescriptor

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
    @Serializable(with = MetadataValueJsonTransformer::class)
    val value: MetadataValue
) {
    /**
     * Bits 1, 2 and 4 of seen1 stand for name, type and value. With seen1 = 5, `seen1 and 7` is 5,
     * not 7, so missing runs, and since it returns Nothing it never yields a name.
     */
    constructor(seen1: Int, name: String?, type: String?, value: MetadataValue?, marker: ab.z0_2?) : this(
        if (seen1 and 7 != 7) missing(seen1) else name!!, type!!, value!!)

    companion object {
        private fun missing(seen1: Int): Nothing {
            g2.d_2.F(seen1, 7, CmpMetadataSerializer.descriptor)
            throw IllegalStateException()
        }

        @JvmStatic
        fun `write$Self`(self: CmpMetadata, output: za.b_2, desc: SerialDescriptor) {
            output.g(0, self.name, desc)
            output.g(1, self.type, desc)
            // value goes through MetadataValueJsonTransformer, the same transformer named on the
            // property's annotation.
            output.B(desc, 2, MetadataValueJsonTransformer.INSTANCE, self.value)
        }
    }
}
