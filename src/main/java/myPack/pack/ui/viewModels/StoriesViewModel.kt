/*
 * Loads the stories once on creation, starting from Loading, and then watches network status. Each
 * time the network becomes available, a failed load is fetched again, while Success and Loading
 * states are left alone.
 */
package myPack.pack.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.story.Story
import myPack.pack.infrastructure.network.NetworkConnectivityObserver
import myPack.pack.infrastructure.network.NetworkStatus
import myPack.pack.infrastructure.repositories.StoriesRepository

@HiltViewModel
class StoriesViewModel @Inject constructor(
    private val storiesRepository: StoriesRepository,
    private val connectivityObserver: NetworkConnectivityObserver
) : ViewModel(), IRetryConnectionVM {

    val storiesState = MutableStateFlow<ApiResult<List<Story>>>(ApiResult.Loading)

    init {
        viewModelScope.launch {
            storiesState.value = storiesRepository.fetchStories()
            // Starts only after the first fetch returns, so an early Available event cannot
            // trigger a retry before storiesState holds a result.
            observeNetwork()
        }
    }

    override suspend fun observeNetwork() {
        connectivityObserver
            .observe()
            .collect {
                when (it) {
                    NetworkStatus.Available -> retryFailedRequests()
                    else -> Unit
                }
            }
    }

    override fun retryFailedRequests() {
        viewModelScope.launch {
            // Only a Failure leads to a refetch. For example, a fetch that failed offline is
            // replaced by a new result on the next Available status.
            if (storiesState.value is ApiResult.Failure)
                storiesState.value = storiesRepository.fetchStories()
        }
    }
}
