/*
 * When Moshi parses JSON, the key "size-800x800" fills the link field.
 */
package zalvenia.data.model.swipedInfo

import com.squareup.moshi.Json

data class Image(
    @Json(name = "size-800x800")
    val link: String
)
