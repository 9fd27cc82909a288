/*
 * Defines the menu actions offered for a podcast. Each subclass fixes a drawable icon and a string
 * title from R and takes the suspend lambda to run, so callers assemble a list of actions and the
 * UI invokes perform on the chosen one.
 */
package myPack.pack.ui.uiData

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import myPack.pack.R

/**
 * perform is a suspend function, so it can only be called from a coroutine or another suspend
 * function.
 */
sealed class PodcastAction(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    val perform: suspend () -> Unit
) {
    class Download(perform: suspend () -> Unit) : PodcastAction(
        iconRes = R.drawable.baseline_download_24,
        titleRes = R.string.download,
        perform = perform
    )

    class Delete(perform: suspend () -> Unit) : PodcastAction(
        iconRes = R.drawable.ic_delete,
        titleRes = R.string.delete,
        perform = perform
    )

    class AddToFavorites(perform: suspend () -> Unit) : PodcastAction(
        iconRes = R.drawable.add_favourite_24,
        titleRes = R.string.favourite_add,
        perform = perform
    )

    class RemoveFromFavorites(perform: suspend () -> Unit) : PodcastAction(
        iconRes = R.drawable.remove_favourite_24,
        titleRes = R.string.favourite_remove,
        perform = perform
    )

    class Share(perform: suspend () -> Unit) : PodcastAction(
        iconRes = R.drawable.ic_arrow_share,
        titleRes = R.string.share,
        perform = perform
    )
}
