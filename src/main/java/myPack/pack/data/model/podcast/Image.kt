/*
 * Moshi reads the JSON key "size-800x800" into link when it parses this image.
 */
package myPack.pack.data.model.podcast

import com.squareup.moshi.Json

data class Image(
    @Json(name = "size-800x800")
    val link: String
)
