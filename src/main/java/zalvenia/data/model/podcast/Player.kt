/*
 * Stream address and duration of a podcast, bound by property name.
 */
package zalvenia.data.model.podcast

data class Player(
    val stream: String,
    val duration: Int
)
