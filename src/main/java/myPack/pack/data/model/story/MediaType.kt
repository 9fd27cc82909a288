/*
 * Lists the two media kinds a story can have; Story defaults to IMAGE.
 */
package myPack.pack.data.model.story

enum class MediaType {
    IMAGE, VIDEO
}
