/*
 * Recommended article entry listed in a body node; title and image must be present.
 */
package myPack.pack.data.model.news.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendedArticleItem(
    val title: String,
    val image: NewsImage
)
