/*
 * Holds one inactive contest entry, with the same fields as Active.
 */
package myPack.pack.data.model.contest

data class Inactive(
    val image: Image,
    val link: String,
    val title: String
)
