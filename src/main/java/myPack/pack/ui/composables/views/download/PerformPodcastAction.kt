/*
 * Runs the action's own suspending perform step, so callers must be inside a coroutine.
 */
package myPack.pack.ui.composables.views.download

import myPack.pack.ui.uiData.PodcastAction

internal suspend fun PerformPodcastAction(action: PodcastAction) {
    action.perform()
}
