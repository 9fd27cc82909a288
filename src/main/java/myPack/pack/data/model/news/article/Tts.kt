/*
 * Text-to-speech audio details for an article, parsed by Moshi from snake_case JSON keys.
 */
package myPack.pack.data.model.news.article

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is required, and the duration is kept as a string.
 */
@JsonClass(generateAdapter = true)
data class Tts(
    @Json(name = "tts_id")
    val id: String,
    @Json(name = "tts_duration")
    val duration: String,
    @Json(name = "audio_url")
    val url: String,
    @Json(name = "elv_voice_id") val voiceId: String,
    @Json(name = "elv_voice_name") val voiceName: String
)
