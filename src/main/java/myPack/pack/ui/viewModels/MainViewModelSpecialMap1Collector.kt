/*
 * Converts each emitted WorkInfo list into a map from each work tag to a podcast download status
 * and forwards that map downstream.
 */
package myPack.pack.ui.viewModels

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector
import myPack.pack.ui.composables.views.pocast.PodcastDownloadStatus

class MainViewModelSpecialMap1Collector<T>(
    private val collector : FlowCollector<Map<String, PodcastDownloadStatus>>
) : FlowCollector<T> {

    override suspend fun emit( value : T ) {
        // Each job adds one pair per tag; when several jobs share a tag, toMap keeps the later
        // one, so list order decides that tag's status.
        collector.emit(
            value = (value as List<WorkInfo>).fold(listOf<Pair<String, PodcastDownloadStatus>>()) { acc1, workInfo ->
                acc1 + workInfo.tags.map { tag ->
                    tag to when (workInfo.state) {
                        // Running and enqueued jobs both count as downloading and blocked ones as
                        // enqueued; succeeded, failed and cancelled fall to none.
                        WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED ->
                            PodcastDownloadStatus.DOWNLOADING
                        WorkInfo.State.BLOCKED ->
                            PodcastDownloadStatus.ENQUEUED
                        else -> PodcastDownloadStatus.NONE
                    }
                }
            }.toMap()
        )
    }

}
