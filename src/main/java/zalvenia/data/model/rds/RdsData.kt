/*
 * Pairs a required now value with two NextSong slots, each of which may be null.
 */
package zalvenia.data.model.rds

data class RdsData(
    val now: Now,
    val next1: NextSong?,
    val next2: NextSong?
)
