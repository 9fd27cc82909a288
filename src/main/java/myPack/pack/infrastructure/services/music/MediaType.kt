/*
 * Lists four kinds of media as plain constants with no data.
 */
package myPack.pack.infrastructure.services.music

enum class MediaType {
	CHANNELS,
	PODCAST,
	MAIN_CHANNEL,
	ARTICLE
}
