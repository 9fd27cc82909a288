/*
 * Holds one player's stream as a plain string.
 */
package zalvenia.data.model.shared

data class Player(
    val stream: String
)
