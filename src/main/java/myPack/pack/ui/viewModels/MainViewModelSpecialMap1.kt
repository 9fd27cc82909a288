/*
 * Turns a flow of WorkManager job lists into a flow of tag-to-download-status maps; each collect
 * call collects upstream once through the converting collector.
 */
package myPack.pack.ui.viewModels

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import myPack.pack.ui.composables.views.pocast.PodcastDownloadStatus

class MainViewModelSpecialMap1(
    private val upstream : Flow<List<WorkInfo>>
) : Flow< Map<String, PodcastDownloadStatus> > {

    override suspend fun collect(
        collector : FlowCollector< Map<String, PodcastDownloadStatus> >
    ) {
        upstream.collect(
            MainViewModelSpecialMap1Collector(collector)
        )
    }

}
