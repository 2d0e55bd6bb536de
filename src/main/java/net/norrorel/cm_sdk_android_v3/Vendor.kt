package net.norrorel.cm_sdk_android_v3

import androidx.annotation.Keep
import app.consent.ConsentValue
import app.consent.IdJsonTransformer
import app.consent.NonNullListJsonTransformer
import kotlinx.serialization.Serializable

/**
 * A missing googleid or iabid decodes as 0. The other fields have no default, so decoding fails
 * when one is absent.
 */
@Keep
@Serializable
data class Vendor(val googleid: Int = 0, val iabid: Int = 0,
                  @Serializable(with = IdJsonTransformer::class) val id: ConsentValue,
                  val name: String,
                  @Serializable(with = NonNullListJsonTransformer::class) val purposes: List<String>,
                  val systemid: String
) {
}
