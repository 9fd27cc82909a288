/*
 * Mirrors NextSong's fields but swaps endDate for img; every value stays a String.
 */
package myPack.pack.data.model.rds

data class Now(
    val artist: String = "",
    val duration: String = "",
    val id: String = "",
    val img: String = "",
    val startDate: String = "",
    val title: String = ""
)
