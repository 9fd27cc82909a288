/*
 * Holds a program's nullable title and node_id, its image, and a description that is empty unless
 * given.
 */
package myPack.pack.data.model.podcast

data class Program(
    val title: String?,
    val image: Image,
    val node_id: String?,
    val desc: String = ""
) {
    override fun toString(): String = "Program(title=$title, image=$image, node_id=$node_id, desc=$desc)"
}
