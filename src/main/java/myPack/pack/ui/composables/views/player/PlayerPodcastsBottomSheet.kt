/*
 * Fills a lazy list according to the state of the podcasts request. While loading it shows a
 * progress item and on failure an error item. On success it shows a label followed by one
 * PodcastCard per podcast. The player, service, actions and download state are handed unchanged to
 * every card, so each card reacts to them itself.
 */
package myPack.pack.ui.composables.views.player

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import myPack.pack.data.api.ApiResult
import myPack.pack.data.api.ApiResult.Failure
import myPack.pack.data.api.ApiResult.Loading
import myPack.pack.data.api.ApiResult.Success
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.model.podcast.Podcasts
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.composables.views.pocast.PodcastCard
import myPack.pack.ui.composables.views.pocast.PodcastDownloadStatus
import myPack.pack.ui.uiData.PodcastAction

fun LazyListScope.playerPodcastsBottomSheet(
    podcastsState: ApiResult<Podcasts>,
    playerData: State<PlayerMediaItemModel?>,
    serviceState: State<MusicServiceState>,
    onPlayButton: (PlayerMediaItemModel) -> Unit,
    actionsMap: State<Map<Int, List<PodcastAction>>>,
    onShowPodcastInfo: (Podcast) -> Unit,
    downloadStatuses: Map<String, PodcastDownloadStatus>
) {
    // Loading and Failure are matched by equality, while Success is matched by type because it
    // carries the response value.
    when (podcastsState) {
        Loading -> {
            item {
                PodcastsBottomSheetProgressItem()
            }
        }

        Failure -> {
            item {
                PodcastsBottomSheetErrorItem()
            }
        }

        is Success -> {
            item {
                PodcastsBottomSheetPrevLabel()
            }

            val podcasts = podcastsState.value.data
            // Cards are keyed by node_id so Compose keeps each item's state when the list changes;
            // duplicate node_id values make the lazy list throw.
            items(items = podcasts, key = {
                it.node_id
            }, itemContent = { podcast ->
                PodcastCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    podcast = podcast,
                    playerData = playerData,
                    serviceState = serviceState,
                    onPlayButton = onPlayButton,
                    actionsMap = actionsMap,
                    onShowInfo = onShowPodcastInfo,
                    downloadStatuses = downloadStatuses
                )
            })
        }
    }
}
