/*
 * Holds one podcast episode and converts it into three forms used elsewhere: a Room entity for
 * storage, a player media item, and a pair of download tasks. Presenter titles are joined with ",
 * " for both the entity and the media item. Two episodes are equal when their node_id matches,
 * whatever their other fields hold.
 */
package myPack.pack.data.model.podcast

import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.download.DownloadCategory
import myPack.pack.infrastructure.download.DownloadTask
import myPack.pack.infrastructure.room.entities.DBPodcastType
import myPack.pack.infrastructure.room.entities.PodcastEntity
import myPack.pack.infrastructure.services.music.MediaType

data class Podcast(
    val node_id: Int,
    val player: Player,
    val presenter: List<Presenter>,
    val program: Program?,
    val published_date: Int,
    val title: String,
    val url: String = ""
) {
    companion object {
        /**
         * A missing program gives an empty programId and description and the name "SampleStation".
         * Presenters "A" and "B" are stored as "A, B".
         */
        fun Podcast.toDBEntity(image: String, stream: String, type: DBPodcastType) = PodcastEntity(
            id = node_id,
            title = title,
            duration = player.duration,
            stream = stream,
            programId = program?.node_id ?: "",
            publishedDate = published_date,
            presenters = presenter.map { it.title }.joinToString(", "),
            image = image,
            programName = program?.title ?: "SampleStation",
            programDesc = program?.desc ?: "",
            url = this.url,
            type = type
        )

        /**
         * The program name becomes the title when there is one, with the episode title as
         * subtitle. A null stream gives an empty uri, and shareUrl is the fixed prefix plus url,
         * so the default url leaves only the prefix.
         */
        fun Podcast.toMediaData(isDownloaded: Boolean = false) = PlayerMediaItemModel(
            id = node_id.toString(),
            title = program?.title ?: title,
            subtitle = title,
            author = presenter.map { it.title }.joinToString(", "),
            mediaType = MediaType.PODCAST,
            uri = player.stream ?: "",
            img = program?.image?.link ?: "",
            programId = program?.node_id,
            duration = player.duration,
            shareUrl = "https://player.example" + this.url,
            isDownloaded = isDownloaded
        )

        fun Podcast.toDownloadTask(): List<DownloadTask> {
            // Throws IllegalArgumentException when stream or program is null, so the !! below
            // cannot fail. The list holds the media task first, then the image task, both keyed by
            // node_id.
            require(player.stream != null && program != null)
            return listOf(
                DownloadTask(
                    link = player.stream!!,
                    podcastId = this.node_id.toString(),
                    downloadCategory = DownloadCategory.MEDIA,
                ),
                DownloadTask(
                    link = program!!.image.link,
                    podcastId = this.node_id.toString(),
                    downloadCategory = DownloadCategory.IMAGE,
                )
            )
        }
    }

    /**
     * Only node_id is compared, so this replaces the data-class equality over all fields.
     */
    override fun equals(other: Any?) = if (other is Podcast) other.node_id == node_id else false
    /**
     * Every Podcast gets the same hash, which keeps equal episodes hashing alike.
     */
    override fun hashCode() = this::class.java.hashCode()
}
