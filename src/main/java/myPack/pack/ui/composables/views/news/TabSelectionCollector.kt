/*
 * Forwards each Int emitted by a flow to the onTabChanged callback.
 */
package myPack.pack.ui.composables.views.news

import kotlinx.coroutines.flow.FlowCollector

class TabSelectionCollector(
    private val onTabChanged: (Int) -> Unit
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onTabChanged(value)
    }
}
