package myPack.pack.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import myPack.pack.data.model.history.History
import myPack.pack.infrastructure.repositories.ChannelsRepository

/**
 * Today's songs of one hour; the slider holds that hour and the next, and moving it loads the
 * hour moved to.
 */
@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val channelsRepository: ChannelsRepository
) : ViewModel() {
    private val _timeSliderState = MutableStateFlow(initTimeSlider())
    val timeSliderState: StateFlow<Pair<Int, Int>> = _timeSliderState

    private val _historyChannel = MutableStateFlow<List<History>?>(null)
    val historyChannel: StateFlow<List<History>?> = _historyChannel

    init {
        updateHistoryData(timeSliderState.value.first)
    }

    private fun initTimeSlider(): Pair<Int, Int> {
        val hour = getActualHour()
        // The second value is the next hour, wrapped so that 23 is followed by 0.
        return Pair(hour, if (hour == 23) 0 else hour + 1)
    }

    fun increaseSliderTime() {
        updateHistoryData(if (timeSliderState.value.first == 23) 0 else timeSliderState.value.first + 1)
        _timeSliderState.value = Pair(
            if (timeSliderState.value.first == 23) 0 else timeSliderState.value.first + 1,
            if (timeSliderState.value.second == 23) 0 else timeSliderState.value.second + 1
        )
    }

    fun decreaseSliderTime() {
        updateHistoryData(if (timeSliderState.value.first == 0) 23 else timeSliderState.value.first - 1)
        _timeSliderState.value = Pair(
            if (timeSliderState.value.first == 0) 23 else timeSliderState.value.first - 1,
            if (timeSliderState.value.second == 0) 23 else timeSliderState.value.second - 1
        )
    }

    fun getActualHour(): Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    private fun updateHistoryData(hour: Int) = viewModelScope.launch {
        _historyChannel.value = channelsRepository.getHistoryChannel(LocalDate.now().toString(), hour)
    }
}
