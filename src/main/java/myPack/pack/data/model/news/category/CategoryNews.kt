/*
 * Holds a category news feed with its items, title and two build-date strings.
 */
package myPack.pack.data.model.news.category

data class CategoryNews(
    val item: List<CategoryNew>,
    val lastBuildDate: String,
    val lastBuildDate2: String,
    val title: String
)
