/*
 * A single nullable state flow shared app-wide: addMessage sets it and removeMessage clears it.
 */
package myPack.pack.infrastructure.snackbar

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the one message on screen for the whole app; a new message replaces the current one.
 */
@Singleton
class SnackbarManager @Inject constructor() {
    /**
     * Null means nothing to show. Collectors see only the latest value, so a message replaced
     * before collection is never seen.
     */
    private val _snackbarMessages = MutableStateFlow<SnackbarMessage?>(null)
    val snackbarMessages: StateFlow<SnackbarMessage?> = _snackbarMessages.asStateFlow()

    fun addMessage(message: SnackbarMessage) {
        _snackbarMessages.value = message
    }

    fun removeMessage() {
        _snackbarMessages.value = null
    }
}
