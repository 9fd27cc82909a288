/*
 * Holds two image strings. Moshi fills lowSize from the JSON key "size-610x343", not from its
 * property name.
 */
package myPack.pack.data.model.contest

import com.squareup.moshi.Json

data class Image(
    val original: String,
    @Json(name = "size-610x343")
    val lowSize: String
)
