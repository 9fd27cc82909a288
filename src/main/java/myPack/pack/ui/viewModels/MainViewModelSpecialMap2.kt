/*
 * Maps a flow of nullable player media items to a flow of their node ids through the matching
 * collector.
 */
package myPack.pack.ui.viewModels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import myPack.pack.data.wrappers.PlayerMediaItemModel

class MainViewModelSpecialMap2(
    private val upstream : Flow<PlayerMediaItemModel?>
) : Flow<String?> {

    override suspend fun collect(
        collector: FlowCollector<String?>
    ) {
        upstream.collect(
            MainViewModelSpecialMap2Collector(collector)
        )
    }

}
