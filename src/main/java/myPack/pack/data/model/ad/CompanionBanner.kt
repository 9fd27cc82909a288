/*
 * Companion ad image with an optional click-through address and a list of tracker URLs.
 */
package myPack.pack.data.model.ad

data class CompanionBanner(
    val imageUrl: String,
    val clickUrl: String?,
    val trackers: List<String>
)
