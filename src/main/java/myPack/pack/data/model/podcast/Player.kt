/*
 * Holds a podcast's stream address, which may be null, and its duration.
 */
package myPack.pack.data.model.podcast

data class Player(
    val stream: String?,
    val duration: Int,
)
