/*
 * Holds one presenter's nullable title, which toString prints as Presenter(title=...).
 */
package myPack.pack.data.model.podcast

data class Presenter(
    val title: String?
) {
    override fun toString(): String = "Presenter(title=$title)"
}
