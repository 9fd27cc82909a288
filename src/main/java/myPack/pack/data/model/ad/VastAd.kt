/*
 * Ad variants: a video with optional duration and tracker lists keyed by string, or a companion
 * image.
 */
package myPack.pack.data.model.ad

sealed class VastAd {

    data class Video(
        val mediaUrl: String,
        val clickUrl: String?,
        val durationMs: Long?,
        val trackers: Map<String, List<String>>,
        val id: Long = System.currentTimeMillis()
    ) : VastAd()

    data class Companion(
        val imageUrl: String,
        val clickUrl: String?,
        val trackers: List<String>,
        val id: Long = System.currentTimeMillis()
    ) : VastAd()
}
