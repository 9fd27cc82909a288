package myPack.pack.data.model.channel

import myPack.pack.data.model.podcast.Image
import myPack.pack.data.model.shared.Player
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MediaType

/**
 * Property names mirror the JSON keys; only image may be absent or null.
 */
data class Channel(
    val desc: String,
    val node_id: Int,
    val player: Player,
    val short_desc: String,
    val title: String,
    val rds: String,
    val image: Image?
) {
    companion object {
        /**
         * A music channel as the player holds it: the channel name on top, the song now playing
         * (from the channel's RDS) as title and author.
         */
        fun Channel.toMediaData(
            programTitle: String?,
            artistName: String?,
            mediaType: MediaType = MediaType.CHANNELS
        ) = PlayerMediaItemModel(
            id = node_id.toString(),
            title = programTitle,
            subtitle = title,
            author = artistName,
            mediaType = mediaType,
            uri = player.stream,
            img = image?.link,
            rds = rds,
            nodeId = node_id.toString()
        )
    }
}
