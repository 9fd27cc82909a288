/*
 * Publishes a sleep timer's end time, suspends for the chosen minutes, then clears the timer and
 * stops the service.
 */
package myPack.pack.ui.viewModels

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import myPack.pack.ui.uiData.SleepPickerValue
import myPack.pack.ui.uiData.SleepTimerValue

internal suspend fun MainViewModel.runSleepTimer(
     sleepPickerValue : SleepPickerValue
) {

    val minutes = sleepPickerValue.minutes

    // e.g. 15 minutes gives 900,000 ms.
    val onMillis = minutes * 60 * 1000L

    _mainUiState.update {
        it.copy(
            sleepTimerValue = SleepTimerValue.StreamSleepTimerValue(
                System.currentTimeMillis() + onMillis
            )
        )
    }

    // If cancelled here, the end time stays published and the service is not stopped.
    delay(onMillis)

    _mainUiState.update {
        it.copy(
            sleepTimerValue = SleepTimerValue.Nothing
        )
    }

    onDestroyService()

}
