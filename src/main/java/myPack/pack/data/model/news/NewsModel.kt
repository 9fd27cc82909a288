/*
 * Holds a news entry in the form the screens use, and converts category feed items into that form.
 */
package myPack.pack.data.model.news

import myPack.pack.data.model.news.category.CategoryNew

/**
 * A news entry as the screens show it; image is the feed's url field, link the article's address.
 */
data class NewsModel(
    val id: Int,
    val title: String,
    val image: String,
    val parent: String?,
    val link: String,
    val pubDate: String
) {
    companion object {
        /**
         * Copies field for field, except that url fills image and pubDate2, not any other date
         * field, fills pubDate.
         */
        fun fromCategoryToNewsModel(categoryNew: CategoryNew) = NewsModel(
            id = categoryNew.id,
            title = categoryNew.title,
            image = categoryNew.url,
            parent = categoryNew.parent,
            link = categoryNew.link,
            pubDate = categoryNew.pubDate2
        )
    }
}
