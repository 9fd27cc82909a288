/*
 * Ten plain constants that name music service commands and events, with no data.
 */
package myPack.pack.infrastructure.services.music

enum class MusicServiceActions {
	START_ACTION,
	PAUSE_ACTION,
	PLAY_ACTION,
	STOP_ACTION,
	REWIND_BACK,
	REWIND_FORWARD,
	REWIND_SEEK,
	PAUSE_NOTIFICATION,
	PLAY_NOTIFICATION,
	ON_TRACK_CHANGED
}
