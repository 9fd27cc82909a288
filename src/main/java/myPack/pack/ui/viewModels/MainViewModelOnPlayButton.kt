/*
 * Plays one media item only by way of the ad service, which gets the queueing step as its start
 * callback.
 */
package myPack.pack.ui.viewModels

import myPack.pack.data.wrappers.PlayerMediaItemModel

internal suspend fun MainViewModel.onPlayButtonAds(
    media : PlayerMediaItemModel?
) {

    adsService.showVAST(
        currentServiceState = serviceState.value,
        onStartPlaying = {
            MusicServiceLauncher.setPlayQueue(
                playFromServiceState = this@onPlayButtonAds.serviceState.value,
                playIndex = 0,
                mediaList = listOfNotNull(media),
                isLiveRadio = false
            )
        }
    )

}
