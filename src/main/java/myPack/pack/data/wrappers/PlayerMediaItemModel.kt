package myPack.pack.data.wrappers

import myPack.pack.infrastructure.services.music.MediaType

/**
 * What the player holds: a live channel, a podcast episode or an article's audio. uri is what is
 * played, rds where the channel's now-playing data is read, shareUrl what sharing links to.
 */
data class PlayerMediaItemModel(
    val id: String,
    val title: String?,
    val subtitle: String? = null,
    val author: String? = null,
    val mediaType: MediaType,
    val uri: String,
    val img: String? = null,
    val rds: String? = null,
    val nodeId: String? = null,
    val programId: String? = null,
    val duration: Int = -1,
    val shareUrl: String? = null,
    val isDownloaded: Boolean = false
)
