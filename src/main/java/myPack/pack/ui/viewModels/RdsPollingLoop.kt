/*
 * Polls a channel's RDS endpoint, publishes the parsed data to the main UI state, and switches the
 * playing track when the broadcast title differs.
 */
package myPack.pack.ui.viewModels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MediaType
import myPack.pack.utils.RDSHelper

/**
 * Polls every 8 seconds while the scope is active. The title is compared with the item playing,
 * so a song on air changes the track once.
 */
internal suspend fun CoroutineScope.pollRds(mediaItem: PlayerMediaItemModel, viewModel: MainViewModel) {
    while (isActive) {

        val rdsUrl = mediaItem.rds

        if (mediaItem.mediaType == MediaType.CHANNELS && rdsUrl != null) {

            val rdsResult = viewModel.channelsRepository.getRds(rdsUrl)
            val parsedRdsData = RDSHelper.parseRdsData(rdsResult)

            // Stored on every poll, even when parsing yields null, so the UI state holds the
            // latest result.
            viewModel._mainUiState.update { it.copy(activeRdsData = parsedRdsData) }

            // Compares against the player's current title rather than mediaItem's; the null check
            // on now also lets the copy below read it without safe calls.
            if (viewModel.playerMediaData.value?.title != parsedRdsData?.now?.title && parsedRdsData?.now != null) {

                val updatedMediaItem = mediaItem.copy(
                    title = parsedRdsData.now.title,
                    author = parsedRdsData.now.artist,
                    img = parsedRdsData.now.img
                )

                viewModel.onTrackChanged(updatedMediaItem)

            }
        } else {
            // If activeRdsJob is the job running this loop, the cancellable delay below throws and
            // ends the loop.
            viewModel.activeRdsJob?.cancel()
        }
        delay(8000L)
    }
}
