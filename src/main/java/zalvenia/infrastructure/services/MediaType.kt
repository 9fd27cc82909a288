/*
 * Names three kinds of media: channels, podcast and main channel.
 */
package zalvenia.infrastructure.services

enum class MediaType {
    CHANNELS, PODCAST, MAIN_CHANNEL
}
