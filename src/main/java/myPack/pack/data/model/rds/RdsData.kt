/*
 * Pairs a required Now entry with two nullable NextSong slots, so either follower may be absent.
 */
package myPack.pack.data.model.rds

data class RdsData(
    val now: Now,
    val next1: NextSong?,
    val next2: NextSong?,
)
