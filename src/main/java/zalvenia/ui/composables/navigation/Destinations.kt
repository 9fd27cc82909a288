/*
 * Holds the route strings used by the bottom bar and the NavHost. News is registered with an
 * optional tabName query, and hamburger has no screen.
 */
package zalvenia.ui.composables.navigation

object Destinations {
    const val home = "homeView"
    const val hamburger = "hamburgerView"
    const val redPhone = "redPhoneView"
    const val podcast = "podcastView"
    const val contest = "contestView"
    const val news = "newsView"
    const val channels = "musicChannelsView"
    const val musicList = "musicListView"
    const val charts = "chartsView"
    const val contact = "contactView"
}
