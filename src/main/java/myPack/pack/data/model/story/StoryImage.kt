/*
 * Wraps the one cropImage string that Story reads from stories_img.
 */
package myPack.pack.data.model.story

data class StoryImage(
    val cropImage: String
)
