/*
 * Describes a program by id, name, url and a nested Image.
 */
package zalvenia.data.model.swipedInfo

data class Program(
    val id: String,
    val image: Image,
    val name: String,
    val url: String
)
