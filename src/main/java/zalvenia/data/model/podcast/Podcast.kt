/*
 * One podcast entry whose property names match its JSON keys; program may be null.
 */
package zalvenia.data.model.podcast

data class Podcast(
    val node_id: Int,
    val player: Player,
    val presenter: List<Presenter>,
    val program: Program?,
    val published_date: Int,
    val title: String
)
