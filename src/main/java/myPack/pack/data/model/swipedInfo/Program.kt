/*
 * Groups a program's id, name, url and nested Image, whose link comes from size-800x800.
 */
package myPack.pack.data.model.swipedInfo

data class Program(
    val id: String,
    val image: Image,
    val name: String,
    val url: String
)
