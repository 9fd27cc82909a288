/*
 * Holds image details from article JSON; width and height are kept as strings.
 */
package myPack.pack.data.model.news.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsImage(
    val alias: String?,
    val url: String?,
    val width: String?,
    val height: String?
)
