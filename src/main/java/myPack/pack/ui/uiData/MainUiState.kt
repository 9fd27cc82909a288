/*
 * Holds one immutable snapshot of the main screen's state. Each network-backed value starts as
 * ApiResult.Loading, optional selections and RDS data start as null, the sleep timer starts at
 * SleepTimerValue.Nothing, and podcast download statuses start as an empty map.
 */
package myPack.pack.ui.uiData

import androidx.compose.runtime.Stable

import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.channel.Channel
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.model.podcast.Podcasts
import myPack.pack.data.model.podcast.RadioPrograms
import myPack.pack.data.model.rds.RdsData
import myPack.pack.ui.composables.views.pocast.PodcastDownloadStatus

import myPack.pack.data.model.swipedInfo.RadioProgramItem

@Stable
data class MainUiState(

    val channels: ApiResult<List<Channel>> = ApiResult.Loading,
    val programs: ApiResult<List<RadioPrograms>> = ApiResult.Loading,
    val podcasts: ApiResult<Podcasts> = ApiResult.Loading,
    val channelsBar: String? = null,
    val radioProgram: RadioProgramItem? = null,
    val rdsData: RdsData? = null,
    val activeRdsData: RdsData? = null,
    val currentProgramPodcasts: ApiResult<Podcasts> = ApiResult.Loading,
    val pickedProgramPodcasts: ApiResult<Podcasts> = ApiResult.Loading,
    val isSeekCompleted: Boolean = true,
    val sleepTimerValue: SleepTimerValue = SleepTimerValue.Nothing,
    val downloadedPodcasts: Podcasts? = null,
    val favouritePodcasts: Podcasts? = null,
    val actionsForPodcast: ((podcast: Podcast, isInternetAvailable: Boolean, isDownloaded: Boolean) -> List<PodcastAction>)? = null,
    val downloadPodcastStatuses: Map<String, PodcastDownloadStatus> = emptyMap(),
    val pickedPodcast: Podcast? = null,
)
