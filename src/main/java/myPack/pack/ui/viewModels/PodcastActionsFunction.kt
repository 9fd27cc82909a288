/*
 * Exposes MainViewModel's getActionsForPodcast as a callable object, invoked like a function with
 * the same three arguments.
 */
package myPack.pack.ui.viewModels

import myPack.pack.data.model.podcast.Podcast

internal class PodcastActionsFunction(
    private val viewModel : MainViewModel
) {

    operator fun invoke(
        podcast: Podcast,
        isEnlarged: Boolean,
        isOnChart: Boolean
    ) = with (viewModel) {
        getActionsForPodcast(podcast, isEnlarged, isOnChart)
    }

}
