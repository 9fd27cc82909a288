/*
 * Every field is non-null except group, an untyped Any? that may be null, and podcast_count is
 * kept as a String.
 */
package zalvenia.data.model.podcast

data class RadioPrograms(
    val airtime: String,
    val desc: String,
    val group: Any?,
    val image: Image,
    val node_id: String,
    val podcast_count: String,
    val presenters: List<Presenter>,
    val producer: String,
    val title: String,
    val url: String
)
