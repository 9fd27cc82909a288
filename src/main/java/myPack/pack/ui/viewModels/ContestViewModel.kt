/*
 * Loads the active contests into a state flow and reloads them each time the network becomes
 * available again, but only if the last load failed. Both the first load and the network observer
 * start from one coroutine in init.
 */
package myPack.pack.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.contest.Active
import myPack.pack.infrastructure.network.NetworkConnectivityObserver
import myPack.pack.infrastructure.network.NetworkStatus
import myPack.pack.infrastructure.repositories.ContestRepository

@HiltViewModel
class ContestViewModel @Inject constructor(
    private val repository: ContestRepository,
    private val connectivityObserver: NetworkConnectivityObserver
) : ViewModel(), IRetryConnectionVM {

    private val _contestState = MutableStateFlow<ApiResult<List<Active>>>(ApiResult.Loading)
    val contestState = _contestState

    init {
        viewModelScope.launch {
            // getContest launches a child job, so the fetch runs alongside observeNetwork instead
            // of before it; observeNetwork then suspends for as long as the view model lives.
            getContest(this)
            observeNetwork()
        }
    }

    private fun getContest(scope: CoroutineScope): Job = scope.launch {
        _contestState.value = repository.getActiveContests()
    }

    override suspend fun observeNetwork() =
        connectivityObserver.observe().onEach { networkStatus ->
            when (networkStatus) {
                NetworkStatus.Available -> {
                    retryFailedRequests()
                }

                else -> {}
            }
        }.collect()

    override fun retryFailedRequests() {
        viewModelScope.launch {
            // A Loading or Success state is left alone, so an Available event during the first
            // fetch does not start a second one.
            if (_contestState.value is ApiResult.Failure) {
                _contestState.value = repository.getActiveContests()
            }
        }
    }
}
