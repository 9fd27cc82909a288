/*
 * Passes the shared snackbar manager's current message through to the UI and lets the UI clear it
 * once shown, keeping no state of its own.
 */
package myPack.pack.ui.viewModels

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import myPack.pack.infrastructure.snackbar.SnackbarManager
import myPack.pack.infrastructure.snackbar.SnackbarMessage

@HiltViewModel
class SnackbarViewModel @Inject constructor(
    private val snackbarManager: SnackbarManager
) : ViewModel() {

    val snackbarMessages: StateFlow<SnackbarMessage?> = snackbarManager.snackbarMessages

    fun removeMessage() = snackbarManager.removeMessage()

}
