package myPack.pack.data.model.channel

import myPack.pack.data.model.podcast.Image
import myPack.pack.data.model.shared.Player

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
)
