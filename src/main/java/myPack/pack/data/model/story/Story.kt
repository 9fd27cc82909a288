/*
 * Moshi maps JSON keys starting with stories_ onto a story's title, short title, date, image and
 * url.
 */
package myPack.pack.data.model.story

import com.squareup.moshi.Json

/**
 * id, timestamp, duration and mediaType use their own names as JSON keys; the last three have
 * Kotlin defaults.
 */
data class Story(
    val id: String,
    @Json(name = "stories_title") val title: String,
    @Json(name = "stories_short_title") val shortTitle: String,
    @Json(name = "stories_data_add") val dateTime: String,
    @Json(name = "stories_img") val img: StoryImage,
    @Json(name = "stories_url") val url: String,
    val timestamp: String = "",
    val duration: Long = 4000L,
    val mediaType: MediaType = MediaType.IMAGE
)
