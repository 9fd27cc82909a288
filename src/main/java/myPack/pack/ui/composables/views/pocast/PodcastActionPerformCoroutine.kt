/*
 * Adapts a PodcastAction into a suspend lambda that calls its perform method and ignores the
 * supplied scope.
 */
package myPack.pack.ui.composables.views.pocast

import kotlinx.coroutines.CoroutineScope
import myPack.pack.ui.uiData.PodcastAction

class PodcastActionPerformCoroutine(
    private val action: PodcastAction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.perform()
    }
}
