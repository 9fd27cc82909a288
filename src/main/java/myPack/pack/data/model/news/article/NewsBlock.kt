/*
 * Models an article body as a closed set of block kinds, so a `when` over NewsBlock can cover
 * every subtype without an else branch.
 */
package myPack.pack.data.model.news.article

sealed class NewsBlock {
    data class Header(val text: String) : NewsBlock()
    data class Paragraph(val text: String) : NewsBlock()
    data class Em(val text: String) : NewsBlock()
    data class Quote(val text: String, val author: String?) : NewsBlock()
    data class SummaryList(val items: List<String>, val summary: Boolean) : NewsBlock()
    data class Embed(val imageUrl: String?) : NewsBlock()
    /**
     * Nothing here forces rows to have equal cell counts.
     */
    data class Table(val rows: List<List<String>>) : NewsBlock()
    data class RecommendedArticle(val id: String, val image: String?, val title: String?) : NewsBlock()
    /**
     * The ids and articles lists are independent, with no enforced matching length or order.
     */
    data class RecommendedArticles(
        val ids: List<String>,
        val articles: List<RecommendedArticleItem>
    ) : NewsBlock()
    data class YouTube(val videoId: String) : NewsBlock()
    data class Instagram(val url: String) : NewsBlock()
    data class Facebook(val url: String) : NewsBlock()
    data class Twitter(val url: String) : NewsBlock()
    data class Social(val url: String) : NewsBlock()
}
