/*
 * Holds a single image URL, read by Moshi from the url key.
 */
package zalvenia.data.model.news.latest

data class NewsImage(
    val url: String
)
