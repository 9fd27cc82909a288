/*
 * Stores a podcast as flat columns and rebuilds the nested Podcast model from them. Presenters are
 * kept as one comma-separated string, and the program's fields sit in their own columns.
 */
package myPack.pack.infrastructure.room.entities

import androidx.room.Entity
import myPack.pack.data.model.podcast.Image
import myPack.pack.data.model.podcast.Player
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.model.podcast.Presenter
import myPack.pack.data.model.podcast.Program

/**
 * The composite key lets the same podcast id appear once as DOWNLOAD and once as FAVOURITE.
 */
@Entity(tableName = "podcasts", primaryKeys = ["id", "type"])
data class PodcastEntity(
    val id: Int,
    val title: String,
    val publishedDate: Int,
    val stream: String,
    val duration: Int,
    val presenters: String,
    val image: String,
    val programName: String,
    val programDesc: String,
    val programId: String,
    val type: DBPodcastType,
    val url: String,
) {
    companion object {
        /**
         * A member extension inside the companion, so outside the class it must be imported from
         * the companion. The type column is not carried over, so the Podcast no longer says which
         * list it came from.
         */
        fun PodcastEntity.toPodcast(): Podcast {
            return Podcast(
                node_id = id,
                player = Player(stream = stream, duration = duration),
                presenter = presenters.split(", ").map { Presenter(it) },
                program = Program(
                    title = programName,
                    image = Image(link = image),
                    node_id = programId,
                    desc = programDesc
                ),
                published_date = publishedDate,
                url = url,
                title = title
            )
        }
    }
}
