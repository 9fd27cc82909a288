/*
 * Starts each view model observer in its own coroutine on the given scope, so none waits for
 * another to return.
 */
package myPack.pack.ui.viewModels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Cancelling the scope stops all six.
 */
fun MainViewModel.launchViewModelObservers(scope: CoroutineScope) {
    scope.launch { observePeriodicUiUpdates() }
    scope.launch { observeDownloadedPodcasts() }
    scope.launch { observeFavouritesPodcasts() }
    scope.launch { updateRds() }
    scope.launch { observeForNextPodcast() }
    scope.launch { observeNetwork() }
}
