/*
 * Author details from article JSON, with meta_description read into description and image
 * optional.
 */
package myPack.pack.data.model.news.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
    val title: String,
    @Json(name = "meta_description") val description: String,
    val image: NewsImage? = null
)
