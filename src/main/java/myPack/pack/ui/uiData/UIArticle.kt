package myPack.pack.ui.uiData

import myPack.pack.data.model.news.article.ArticleData
import myPack.pack.data.model.news.article.NewsBlock

/**
 * An article ready for its screen: the data as fetched and its body cut into blocks.
 */
data class UIArticle(
    val data: ArticleData,
    val blocks: List<NewsBlock>
)
