/*
 * Models a purpose as an id plus a name. The secondary constructor rebuilds one from a presence
 * bitmask, and write$Self emits id at index 0 through IdJsonTransformer.ID_TRANSFORMER and name at
 * index 1.
 */
package net.norrorel.cm_sdk_android_v3

import androidx.annotation.Keep

import app.consent.ConsentValue
import app.consent.IdJsonTransformer

import app.consent.PurposeSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor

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
data class Purpose(
    @Serializable(with = IdJsonTransformer::class)
    val id: ConsentValue,
    val name: String
) {
    /**
     * Bits 1 and 2 of seen1 mark id and name. For example, seen1 = 1 gives 1 and 3 = 1, so missing
     * throws before name!! is reached.
     */
    constructor(seen1: Int, id: ConsentValue?, name: String?, marker: ab.z0_2?) : this(
        if (seen1 and 3 != 3) missing(seen1) else id!!, name!!)

    companion object {
        private fun missing(seen1: Int): Nothing {
            g2.d_2.F(seen1, 3, PurposeSerializer.descriptor)
            throw IllegalStateException()
        }

        @JvmStatic
        fun `write$Self`(self: Purpose, output: za.b_2, desc: SerialDescriptor) {
            output.B(desc, 0, IdJsonTransformer.ID_TRANSFORMER, self.id)
            output.g(1, self.name, desc)
        }
    }
}
