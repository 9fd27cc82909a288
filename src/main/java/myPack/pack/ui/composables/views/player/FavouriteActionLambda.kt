/*
 * Wraps a PodcastAction as a suspend lambda whose invocation calls the action's perform.
 */
package myPack.pack.ui.composables.views.player

import myPack.pack.ui.uiData.PodcastAction

class FavouriteActionLambda(
    private val favouriteAction: PodcastAction,
): suspend () -> Unit {
    override suspend fun invoke() {
        this.favouriteAction.perform()
    }
}
