/*
 * Models one node of a news article body read from JSON by Moshi; nodes nest through children into
 * a tree.
 */
package myPack.pack.data.model.news.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only tag lacks a default, so JSON without it fails to parse, while the other keys may be absent.
 */
@JsonClass(generateAdapter = true)
data class NewsBodyItem(
    val tag: String,

    @Json(name = "class")
    val cssClass: String? = null,

    val content: Any? = null,

    val id: String? = null,

    val name: String? = null,

    val url: String? = null,

    val title: String? = null,

    val type: String? = null,

    val header: String? = null,

    val author: String? = null,

    val articles: List<RecommendedArticleItem>? = null,

    val children: List<NewsBodyItem>? = null,

    @Json(name = "object_id")
    val objectId: String? = null,

    val image: NewsImage? = null
)
