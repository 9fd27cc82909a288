/*
 * Holds a title, image and node_id, where only the image is non-null.
 */
package zalvenia.data.model.podcast

data class Program(
    val title: String?,
    val image: Image,
    val node_id: String?
)
