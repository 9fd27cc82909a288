/*
 * Keeps the selected hour and that hour's song history for today as two state flows. Every hour
 * change goes through updateHistoryData, which replaces any request still running, so the history
 * always belongs to the latest hour chosen.
 */
package myPack.pack.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.history.History
import myPack.pack.infrastructure.repositories.ChannelsRepository

/**
 * Today's songs of one hour; moving the slider loads the hour moved to.
 */
@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val channelsRepository: ChannelsRepository
) : ViewModel() {
    /**
     * Starts at the device's current hour, 0 to 23.
     */
    private val _timeSliderState = MutableStateFlow(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
    val timeSliderState: StateFlow<Int> = _timeSliderState

    private val _historyChannel = MutableStateFlow<ApiResult<List<History>>>(ApiResult.Loading)
    val historyChannel: StateFlow<ApiResult<List<History>>> = _historyChannel

    private var historyJob: Job? = null

    init {
        updateHistoryData(timeSliderState.value)
    }

    fun increaseSliderTime() {
        // 23 is followed by 0.
        _timeSliderState.value = if (timeSliderState.value == 23) 0 else timeSliderState.value + 1
        updateHistoryData(timeSliderState.value)
    }

    fun decreaseSliderTime() {
        // 0 is preceded by 23, so the hour stays within 0..23.
        _timeSliderState.value = if (timeSliderState.value == 0) 23 else timeSliderState.value - 1
        updateHistoryData(timeSliderState.value)
    }

    /** The hour label's tap: back to the current hour and its songs. */
    fun getActualHour(): Int {
        _timeSliderState.value = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        updateHistoryData(timeSliderState.value)
        return timeSliderState.value
    }

    /**
     * The day is always today's date in ISO form from LocalDate.now(), whatever hour is chosen.
     * Loading is published before the request so the UI shows the spinner while it runs.
     */
    private fun updateHistoryData(hour: Int) = viewModelScope.launch {
        _historyChannel.value = ApiResult.Loading
        _historyChannel.value = ApiResult.Success(channelsRepository.getHistoryChannel(LocalDate.now().toString(), hour))
    }.also {
        // The previous job is cancelled after the new one starts, so a slower earlier response
        // cannot overwrite the newer hour's result.
        historyJob?.cancel()
        historyJob = it
    }
}
