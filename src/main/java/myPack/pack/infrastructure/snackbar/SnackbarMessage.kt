/*
 * Sealed hierarchy of snackbar kinds; each subclass forwards its resources to the base, which
 * holds the common fields.
 */
package myPack.pack.infrastructure.snackbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarDuration

/**
 * One snackbar: title and description resources and an icon. Plain classes, so every message
 * posted is a new value even when its content repeats.
 */
sealed class SnackbarMessage(
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int,
    @DrawableRes val drawableId: Int,
    val duration: SnackbarDuration = SnackbarDuration.Short
) {
    /**
     * Carries the podcast title as a plain string next to the resources.
     */
    class UserPodcastSnack(title: Int, description: Int, icon: Int, val podcastTitle: String) :
        SnackbarMessage(title, description, icon)

    /**
     * The only kind whose duration can be chosen; the others always use Short.
     */
    class SleepTimerSnack(
        title: Int,
        description: Int,
        icon: Int,
        val timeToSleep: String,
        duration: SnackbarDuration = SnackbarDuration.Short
    ) : SnackbarMessage(title, description, icon, duration)

    /**
     * Network and RedPhone add nothing to the base fields.
     */
    class NetworkSnack(title: Int, description: Int, icon: Int) :
        SnackbarMessage(title, description, icon)

    class RedPhoneSnack(title: Int, description: Int, icon: Int) :
        SnackbarMessage(title, description, icon)
}
