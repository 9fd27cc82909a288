/*
 * Wraps the list of podcasts that the JSON holds under data.
 */
package zalvenia.data.model.podcast

data class Podcasts(
    val data: List<Podcast>
)
