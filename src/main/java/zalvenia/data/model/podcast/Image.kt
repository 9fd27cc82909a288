/*
 * Moshi reads the hyphenated size-800x800 JSON key into link.
 */
package zalvenia.data.model.podcast

import com.squareup.moshi.Json

data class Image(
    @Json(name = "size-800x800") val link: String
)
