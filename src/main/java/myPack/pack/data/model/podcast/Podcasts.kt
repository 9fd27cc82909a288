/*
 * Wraps the list of podcasts read from a data field.
 */
package myPack.pack.data.model.podcast

data class Podcasts(
    val data: List<Podcast>
)
