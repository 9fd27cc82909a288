/*
 * Presenter details matched to JSON keys by property name; every field may be null.
 */
package zalvenia.data.model.podcast

data class Presenter(
    val desc: String?,
    val image: Image?,
    val node_id: String?,
    val object_id: String?,
    val title: String?,
    val work_position: String?
)
