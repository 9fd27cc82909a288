/*
 * Holds chart data as an ApiResult flow that starts as Loading, and a button flag taken from the
 * repository's isMax flow. Fetching and voting run as coroutine blocks that receive this view
 * model and are launched in its scope.
 */
package zalvenia.infrastructure.viewModels

import chart.ChartUpdateCoroutine
import chart.VoteForTrackCoroutine
import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import zalvenia.data.ApiResult
import zalvenia.data.model.chart.Chart
import zalvenia.infrastructure.repositories.ChartRepository

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class ChartViewModel @Inject constructor(
    val chartRepository: ChartRepository,
    @ApplicationContext val context: Context
) : ViewModel() {

    var toastMessage: Toast? = null

    val _chartState = MutableStateFlow<ApiResult<Chart>>(ApiResult.Loading)
    val chartState: StateFlow<ApiResult<Chart>> = _chartState

    /**
     * Runs only while something collects it, and reads false until isMax first emits.
     */
    val buttonState: StateFlow<Boolean> = chartRepository.isMax().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false
    )

    /**
     * Runs the update block on the IO dispatcher, and each call starts a new job.
     */
    fun updateCharts() = viewModelScope.launch(Dispatchers.IO, block = ChartUpdateCoroutine(this@ChartViewModel))

    /**
     * Runs on the scope's default main dispatcher, unlike updateCharts, with the track id passed
     * to the block.
     */
    fun voteForTrack(id: String) = viewModelScope.launch(block = VoteForTrackCoroutine(this@ChartViewModel, id))


}
