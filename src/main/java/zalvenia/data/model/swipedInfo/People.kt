/*
 * Pairs a string id with a name, both non-null.
 */
package zalvenia.data.model.swipedInfo

data class People (
    val id: String,
    val name: String
)
