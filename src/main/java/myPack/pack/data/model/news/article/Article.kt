package myPack.pack.data.model.news.article

/**
 * The get-article response: the article itself sits under "data".
 */
data class Article(
    val data: ArticleData
)
