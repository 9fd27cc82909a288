/*
 * Holds one news article as decoded by Moshi, except the author, which is kept untyped and turned
 * into an Author each time the author getter is read. The getter accepts an object or a list,
 * reads title, meta_description and image fields by key, and returns null for any other shape.
 */
package myPack.pack.data.model.news.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fills url and tts with their defaults when those keys are absent, and
 * decodes rawAuthor into plain maps and lists.
 */
@JsonClass(generateAdapter = true)
data class ArticleData(
    val title: String,
    val lead: String,
    val body: List<NewsBodyItem>,
    val image: NewsImage,
    @Json(name = "published") val publishDate: String,
    @Json(name = "article_author") private val rawAuthor: Any?,
    @Json(name = "time_to_read") val minToRead: Int,
    val modified: String,
    val url: String = "",
    val tts: List<Tts>? = null
) {
    // The author arrives either as a single object or as a list whose first entry is used.
    val author: Author?
        get() { return when (rawAuthor) {
            is Map<*, *> -> Author(
                title = rawAuthor["title"] as? String ?: return null,
                description = rawAuthor["meta_description"] as? String ?: "",
                image = (rawAuthor["image"] as? Map<*, *>)?.let { img ->
                    NewsImage(
                        alias = img["alias"] as? String ?: "",
                        url = img["url"] as? String ?: "",
                        width = img["width"] as? String ?: "",
                        height = img["height"] as? String ?: ""
                    )
                }
            )

            is List<*> -> {
                // An empty list, or a first entry that isn't an object, gives a null author; later
                // entries are ignored.
                val first = rawAuthor.firstOrNull() as? Map<*, *> ?: return null
                // A missing or non-string title makes the getter return null, other strings fall
                // back to empty, and image stays null unless it is an object.
                Author(
                    title = first["title"] as? String ?: return null,
                    description = first["meta_description"] as? String ?: "",
                    image = (first["image"] as? Map<*, *>)?.let { img ->
                        NewsImage(
                            alias = img["alias"] as? String ?: "",
                            url = img["url"] as? String ?: "",
                            width = img["width"] as? String ?: "",
                            height = img["height"] as? String ?: ""
                        )
                    }
                )
            }

            else -> null
        } }
}
