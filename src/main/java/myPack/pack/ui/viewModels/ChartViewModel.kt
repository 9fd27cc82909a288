/*
 * Holds the chart screen's state: a chart fetched once on creation, a vote-availability flag
 * mirrored from the repository, and a pending toast text. A vote calls the repository, turns the
 * returned count into a toast message, then always records an analytics action event for the
 * track, whatever the outcome.
 */
package myPack.pack.ui.viewModels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gemius.sdk.audience.BaseEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.chart.Chart
import myPack.pack.infrastructure.analytics.AnalyticsKey
import myPack.pack.infrastructure.analytics.GemiusEventAudienceManager
import myPack.pack.infrastructure.repositories.ChartRepository

@HiltViewModel
class ChartViewModel @Inject constructor(
    private val chartRepository: ChartRepository,
    @ApplicationContext  private val context: Context,
    private val gemiusEventManager: GemiusEventAudienceManager
) : ViewModel() {
    private val _chartState = MutableStateFlow<ApiResult<Chart>>(ApiResult.Loading)
    val chartState: StateFlow<ApiResult<Chart>> get() = _chartState

    /**
     * WhileSubscribed(0) stops collecting canVote as soon as the last UI collector leaves, and new
     * collectors see false until the repository emits.
     */
    val buttonState = chartRepository.canVote.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(0),
        initialValue = false
    )

    /**
     * Null means no toast is pending. A StateFlow skips a value equal to the current one, so a
     * repeated message only reaches the UI if clearToastMessage resets it in between.
     */
    private val _toastMessage = MutableStateFlow<String?>(null)
    val toastMessage: StateFlow<String?> = _toastMessage

    init {
        updateCharts()
    }

    private fun updateCharts(): Job =
        viewModelScope.launch(Dispatchers.IO) { _chartState.value = chartRepository.getChart() }

    fun clearToastMessage() {
        _toastMessage.value = null
    }

    fun voteForTrack(id: String) = viewModelScope.launch {
        val chartVoteResponse = chartRepository.voteForTrack(id)
        // -1 means the vote failed; 5 is the vote limit
        val message = when {
            chartVoteResponse == -1 -> context.getString(R.string.charts_error)
            chartVoteResponse >= 5 -> context.getString(R.string.charts_full)
            else -> context.resources.getQuantityString(R.plurals.number_of_votes, 5 - chartVoteResponse, 5 - chartVoteResponse)
        }
        _toastMessage.value = message
        val label = "songId/$id"
        gemiusEventManager.onNewAudienceEvent(
            key = AnalyticsKey.VOTE_CHARTS, value = label,
            eventType = BaseEvent.EventType.ACTION
        )
    }
}
