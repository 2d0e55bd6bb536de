/*
 * Serializable vendor record whose id and purposes pass through custom JSON transformers. A
 * bitmask constructor rebuilds it from the fields present, and `write$Self` writes the fields back
 * by index 0 to 5.
 */
package net.norrorel.cm_sdk_android_v3

import androidx.annotation.Keep
import app.consent.ConsentValue
import app.consent.IdJsonTransformer
import app.consent.NonNullListJsonTransformer
import app.consent.VendorSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor

@Keep
@Serializable
data class Vendor(val googleid: Int = 0, val iabid: Int = 0,
                  @Serializable(with = IdJsonTransformer::class) val id: ConsentValue,
                  val name: String,
                  @Serializable(with = NonNullListJsonTransformer::class) val purposes: List<String>,
                  val systemid: String
) {
    /**
     * Bit 1 of seen1 marks googleid and bit 2 marks iabid, with unset bits giving 0; bits 4, 8, 16
     * and 32 (sum 60) mark the other four fields. For example, seen1 61 keeps googleid and zeroes
     * iabid.
     */
    constructor(seen1: Int, googleid: Int, iabid: Int, id: ConsentValue?, name: String?, purposes: List<String>?,
                systemid: String?, marker: ab.z0_2?) : this(
        if (seen1 and 1 == 0) 0 else googleid, if (seen1 and 2 == 0) 0 else iabid,
        required(seen1, id), required(seen1, name), required(seen1, purposes), required(seen1, systemid))

    companion object {
        private fun <T> required(seen1: Int, value: T?): T {
            // Unless all four bits in 60 are set, passes seen1, 60 and the descriptor to g2.d_2.F;
            // the !! then throws on a null value.
            if (seen1 and 60 != 60) g2.d_2.F(seen1, 60, VendorSerializer.descriptor)
            return value!!
        }

        @JvmStatic
        fun `write$Self`(self: Vendor, output: za.b_2, desc: SerialDescriptor) {
            // The first two fields are written only when output.h(desc) is true or the value is
            // nonzero, while indices 2 to 5 are always written.
            if (output.h(desc) || self.googleid != 0) output.f(0, self.googleid, desc)
            if (output.h(desc) || self.iabid != 0) output.f(1, self.iabid, desc)
            output.B(desc, 2, IdJsonTransformer.ID_TRANSFORMER, self.id)
            output.g(3, self.name, desc)
            output.B(desc, 4, NonNullListJsonTransformer.INSTANCE, self.purposes)
            output.g(5, self.systemid, desc)
        }
    }
}
