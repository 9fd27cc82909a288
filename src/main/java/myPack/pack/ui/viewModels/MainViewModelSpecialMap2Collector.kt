/*
 * Forwards each emitted media item's nodeId downstream; a null item becomes a null id and is not
 * skipped.
 */
package myPack.pack.ui.viewModels

import kotlinx.coroutines.flow.FlowCollector
import myPack.pack.data.wrappers.PlayerMediaItemModel

class MainViewModelSpecialMap2Collector<T>(
    private val collector : FlowCollector<String?>
) : FlowCollector<T> {

    override suspend fun emit( value : T ) {
        collector.emit(
            value = (value as PlayerMediaItemModel?)?.nodeId
        )
    }

}
