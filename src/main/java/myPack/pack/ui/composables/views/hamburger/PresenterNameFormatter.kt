/*
 * Maps a Presenter to its display name so it can serve as a joinToString transform.
 */
package myPack.pack.ui.composables.views.hamburger

import android.content.Context
import myPack.pack.R
import myPack.pack.data.model.podcast.Presenter

/**
 * A presenter's name for joinToString; a presenter without one is shown as the app's name, so each
 * presenter keeps its place in the list. The mode changes nothing.
 */
class PresenterNameFormatter(
    private val context: Context,
    val mode: Int = 0
) : (Presenter) -> CharSequence {
    /**
     * For example, presenters titled "A" and null, joined with ", ", give "A, " followed by the
     * app's name.
     */
    override fun invoke(presenter: Presenter): CharSequence =
        presenter.title ?: context.getString(R.string.app_name)
}
