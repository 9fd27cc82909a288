/*
 * Suspending entry point that delegates to the view model's getPodcastsWithPrograms and returns
 * nothing.
 */
package myPack.pack.ui.viewModels

suspend fun MainViewModel.loadPodcastsWithPrograms() {
    getPodcastsWithPrograms()
}
