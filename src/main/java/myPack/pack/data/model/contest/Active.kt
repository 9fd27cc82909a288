/*
 * Holds one active contest entry, made of its image, link and title.
 */
package myPack.pack.data.model.contest

data class Active(
    val image: Image,
    val link: String,
    val title: String
)
