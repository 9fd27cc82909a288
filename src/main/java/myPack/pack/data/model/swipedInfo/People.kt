/*
 * Pairs an id with a name; equality compares both strings.
 */
package myPack.pack.data.model.swipedInfo

data class People(
    val id: String,
    val name: String
)
