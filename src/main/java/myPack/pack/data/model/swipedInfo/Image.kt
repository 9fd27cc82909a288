/*
 * Moshi fills link from the JSON key size-800x800 through the @Json name.
 */
package myPack.pack.data.model.swipedInfo

import com.squareup.moshi.Json

data class Image(
    @Json(name = "size-800x800")
    val link: String
)
