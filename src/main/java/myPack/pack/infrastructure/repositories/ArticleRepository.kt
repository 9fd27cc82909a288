/*
 * Fetches one article over the network and turns its nested body tree into a flat list of display
 * blocks. getArticle picks a subdomain from the category, signs the id with a hash built from two
 * string resources, and loads the model through zalveNiaService inside safeApiCall. It then hands
 * the body to mapArticleBody. parseNewsItem maps each node by its tag and recurses into children
 * for unknown tags and for non-text children of paragraphs, so blocks keep the order of the source
 * tree.
 */
package myPack.pack.infrastructure.repositories

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.MessageDigest
import javax.inject.Inject
import myPack.pack.R
import myPack.pack.data.api.ZalveNiaService
import myPack.pack.data.model.news.article.NewsBlock
import myPack.pack.data.model.news.article.NewsBodyItem
import myPack.pack.ui.composables.navigation.TabItem
import myPack.pack.ui.uiData.UIArticle

class ArticleRepository @Inject constructor(
    private val zalveNiaService: ZalveNiaService,
    @ApplicationContext private val context: Context
) : BaseRepository() {

    /**
     * Wraps the id between two resource strings and takes the MD5 digest as lowercase hex, two
     * digits per byte or 32 characters. Dropping the last 7 leaves 25 characters.
     */
    private fun getArticleHash(id: String): String {
        val s = context.getString(R.string.prefix) + id + context.getString(R.string.suffix)
        return MessageDigest.getInstance("MD5")
            .digest(s.toByteArray())
            .joinToString("") { "%02x".format(it) }
            .dropLast(7)
    }

    suspend fun getArticle(id: String, category: String) = safeApiCall {

        // Only the health and rozrywka tab names are used as the subdomain unchanged; any other
        // category falls back to the latest tab's name.
        var subdomain = if (category == TabItem.HEALTH.tabName) category
        else if (category == TabItem.ROZRYWKA.tabName) category
        else TabItem.LATEST.tabName

        val hash = getArticleHash(id)

        val url = "https://$subdomain.broadcaster.example/content-api/get-article?ni=$id&c=$hash"

        // An exception from the request or the mapping escapes this lambda and becomes
        // ApiResult.Failure in safeApiCall.
        val model = zalveNiaService.getArticle(url)
        val blocks = mapArticleBody(model.data.body)

        UIArticle(model.data, blocks)
    }

    /**
     * Concatenates the blocks of each top-level item in body order; an empty body gives an empty
     * list.
     */
    private fun mapArticleBody(body: List<NewsBodyItem>): List<NewsBlock> {
        val blocks = mutableListOf<NewsBlock>()

        body.forEach { item ->
            blocks.addAll(parseNewsItem(item))
        }

        return blocks
    }

    /**
     * Maps one node to zero or more blocks by tag; a node with an unknown tag contributes only
     * what its children produce.
     */
    private fun parseNewsItem(item: NewsBodyItem): List<NewsBlock> {
        val blocks = mutableListOf<NewsBlock>()

        // Lines inside a paragraph are joined into one text, while social, quote and other
        // children become their own blocks. Text gathered so far is added as a paragraph before
        // each such block, so the original order is kept.
        fun parsePItem(pItem: NewsBodyItem): List<NewsBlock> {
            val pBlocks = mutableListOf<NewsBlock>()
            val pChildren = pItem.children

            // A paragraph without children skips to the fallback below and yields at most one
            // paragraph from its own content.
            if (!pChildren.isNullOrEmpty()) {
                // linie łączone w jeden akapit
                val text = StringBuilder()

                fun flushText() {
                    // Trimming removes the newline that follows each line. Blank text adds no
                    // block, and the buffer is cleared either way.
                    val pending = text.toString().trim()
                    if (pending.isNotBlank()) {
                        pBlocks.add(NewsBlock.Paragraph(pending))
                    }
                    text.setLength(0)
                }

                // Any non-line child first flushes pending lines, so line A, line B, social, line
                // C gives Paragraph("A\nB"), the social block, then Paragraph("C").
                pChildren.forEach { child ->
                    if (child.tag != "line") flushText()
                    when (child.tag) {
                        "line" -> {
                            // A line with null content still adds a newline, so line A, null, line
                            // B gives "A\n\nB".
                            text.append(child.content?.toString()?.trim() ?: "")
                            text.append('\n')
                        }

                        "social" -> {
                            // A social child without a url is not skipped: the empty url matches
                            // no host and becomes a generic Social block.
                            val url = child.url ?: ""
                            when {
                                url.contains("youtube") -> {
                                    // A YouTube link whose id cannot be extracted adds no block.
                                    extractYouTubeVideoId(url)?.let {
                                        pBlocks.add(NewsBlock.YouTube(it))
                                    }
                                }

                                url.contains("facebook") -> pBlocks.add(NewsBlock.Facebook(url))
                                url.contains("instagram") -> pBlocks.add(NewsBlock.Instagram(url))
                                url.contains("twitter.com") || url.contains("x.com") -> pBlocks.add(NewsBlock.Twitter(url))
                                else -> pBlocks.add(NewsBlock.Social(url))
                            }
                        }

                        "quote" -> {
                            // Only the first child tagged p supplies the quote text; the author
                            // falls back to name when author is null.
                            val quoteText =
                                child.children?.find { it.tag == "p" }?.content?.toString()?.trim()
                                    ?: ""
                            val author = child.author ?: child.name
                            pBlocks.add(NewsBlock.Quote(quoteText, author))
                        }

                        else -> pBlocks.addAll(parseNewsItem(child)) // 🔥 kluczowe (rekurencja)
                    }
                }

                // Flushes lines that follow the last non-line child.
                flushText()
                return pBlocks
            }

            // fallback
            val content = pItem.content?.toString()?.trim().orEmpty()
            if (content.isNotBlank()) {
                pBlocks.add(NewsBlock.Paragraph(content))
            }

            return pBlocks
        }

        when (item.tag) {
            "p" -> {
                blocks.addAll(parsePItem(item))
            }

            "table" -> {
                // A cell with children joins their contents with spaces and otherwise uses its own
                // content. Missing rows or cells become empty lists.
                val rows = item.children?.map { row ->
                    row.children?.map { cell ->
                        cell.children?.takeIf { it.isNotEmpty() }?.joinToString(" ") {
                            it.content?.toString().orEmpty()
                        } ?: cell.content?.toString().orEmpty()
                    } ?: emptyList()
                } ?: emptyList()

                // Null or empty children add no table, but rows with zero cells still count as
                // rows.
                if (rows.isNotEmpty()) {
                    blocks.add(NewsBlock.Table(rows))
                }
            }

            "embed" -> {
                val imageUrl = item.image?.url
                // Added even when the image url is null.
                blocks.add(NewsBlock.Embed(imageUrl))
            }

            "quote" -> {
                val quoteText =
                    item.children?.find { it.tag == "p" }?.content?.toString()?.trim()
                        ?: ""

                val author = item.author ?: item.name
                blocks.add(NewsBlock.Quote(quoteText, author))
            }

            "header" -> {
                val text = item.content?.toString()?.trim().orEmpty()
                if (text.isNotBlank()) {
                    blocks.add(NewsBlock.Header(text))
                }
            }

            "social" -> {
                // A top-level social item without a url gives no blocks, unlike a social child
                // inside a paragraph.
                val url = item.url ?: return blocks
                when {
                    url.contains("youtube") -> {
                        extractYouTubeVideoId(url)?.let {
                            blocks.add(NewsBlock.YouTube(it))
                        }
                    }

                    url.contains("facebook") -> {
                        blocks.add(NewsBlock.Facebook(url))
                    }

                    url.contains("instagram") -> {
                        blocks.add(NewsBlock.Instagram(url))
                    }

                    url.contains("twitter.com") || url.contains("x.com") -> {
                        blocks.add(NewsBlock.Twitter(url))
                    }

                    else -> {
                        blocks.add(NewsBlock.Social(url))
                    }
                }
            }

            "line" -> {
                item.content?.toString()?.trim()
                    ?.takeIf { it.isNotBlank() }
                    ?.let { blocks.add(NewsBlock.Paragraph(it)) }
            }

            "em" -> {
                item.content?.toString()?.trim()
                    ?.takeIf { it.isNotBlank() }
                    ?.let { blocks.add(NewsBlock.Em(it)) }
            }

            "ul" -> {
                // Content may be a list, of which only String elements are kept, or a single
                // string; anything else adds no block.
                val listItems = when (val itemContent = item.content) {
                    is List<*> -> itemContent.filterIsInstance<String>()
                    is String -> listOf(itemContent)
                    else -> emptyList()
                }

                if (listItems.isNotEmpty()) {
                    val isSummary = item.cssClass == "summary"
                    blocks.add(NewsBlock.SummaryList(listItems, isSummary))
                }
            }

            "articles_single" -> {
                // Without an id no block is added, while image and title may be null.
                val id = item.id ?: return blocks
                blocks.add(
                    NewsBlock.RecommendedArticle(
                        id = id,
                        image = item.image?.url,
                        title = item.title
                    )
                )
            }

            "articles_triple", "articles_double" -> {
                val data = item.articles ?: return blocks
                // The id string is split on commas without trimming and is paired with the
                // articles data. If either is null, no block is added.
                val ids = item.id?.split(",") ?: return blocks
                blocks.add(
                    NewsBlock.RecommendedArticles(
                        ids,
                        data
                    )
                )
            }

            else -> {
                // 🔥 fallback rekurencyjny
                item.children?.forEach { child ->
                    blocks.addAll(parseNewsItem(child))
                }
            }
        }

        return blocks
    }

    /**
     * Returns the v parameter for youtube.com hosts and the last path segment for youtu.be hosts.
     * Other hosts, a missing value or a parse exception give null.
     */
    private fun extractYouTubeVideoId(url: String): String? {
        return try {
            val uri = Uri.parse(url)
            when {
                uri.host?.contains("youtube.com") == true -> uri.getQueryParameter("v")
                uri.host?.contains("youtu.be") == true -> uri.lastPathSegment
                else -> null
            }
        } catch (_: Exception) {
            null
        }
    }
}
