/*
 * Returns the repository's programs of podcasts as is, from inside a coroutine.
 */
package myPack.pack.ui.viewModels

suspend fun MainViewModel.loadProgramsOfPodcasts() =
    podcastRepository.getProgramsOfPodcasts()
