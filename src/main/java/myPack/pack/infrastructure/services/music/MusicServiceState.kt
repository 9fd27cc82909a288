/*
 * Seven playback states; the media session checks them before it passes on a play or pause.
 */
package myPack.pack.infrastructure.services.music

enum class MusicServiceState {
	NOT_INIT,
	PAUSE,
	PLAY,
	PREPARE,
	WAIT_FOR_NEXT_PODCAST,
	PAUSED_FROM_RECEIVERS,
	ENDED
}
