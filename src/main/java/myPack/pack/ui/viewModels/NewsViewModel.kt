/*
 * Holds one cached news result state per known feed URL and fetches a feed on the IO dispatcher
 * each time its state is requested until that state holds Success. It also reports tab changes as
 * full page views. getState picks the state, starts a fetch into it and returns it at once, so the
 * UI first sees Loading and then the repository's result.
 */
package myPack.pack.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gemius.sdk.audience.BaseEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.news.NewsModel
import myPack.pack.infrastructure.analytics.AnalyticsKey
import myPack.pack.infrastructure.analytics.GemiusEventAudienceManager
import myPack.pack.infrastructure.repositories.NewsRepository

@HiltViewModel
class NewsViewModel @Inject constructor(
    private val repository: NewsRepository,
    private val gemiusEventManager: GemiusEventAudienceManager
) : ViewModel() {

    /**
     * All states start as Loading and live as long as the view model, so a Success result is
     * reused across later getState calls.
     */
    private val newsStates: Map<String, MutableStateFlow<ApiResult<List<NewsModel>>>> = mapOf(
        "https://rozrywka.news-portal.example/externals/xml/iphone/najnowsze.json" to MutableStateFlow(ApiResult.Loading),
        "https://wiadomosci.news-portal.example/externals/xml/iphone/najnowsze.json" to MutableStateFlow(ApiResult.Loading),
        "https://wiadomosci.news-portal.example/externals/xml/iphone/polska_gnews.json" to MutableStateFlow(ApiResult.Loading),
        "https://wiadomosci.news-portal.example/externals/xml/iphone/pogoda_gnews.json" to MutableStateFlow(ApiResult.Loading),
        "https://wiadomosci.news-portal.example/externals/xml/iphone/swiat_gnews.json" to MutableStateFlow(ApiResult.Loading),
        "https://wiadomosci.news-portal.example/externals/xml/iphone/polityka_gnews.json" to MutableStateFlow(ApiResult.Loading),
        "https://wiadomosci.news-portal.example/externals/xml/iphone/biznes.json" to MutableStateFlow(ApiResult.Loading),
        "https://wiadomosci.news-portal.example/externals/xml/iphone/nauka_gnews.json" to MutableStateFlow(ApiResult.Loading),
        "https://zdrowie.news-portal.example/externals/xml/iphone/najnowsze.json" to MutableStateFlow(ApiResult.Loading))

    private fun fetchNews(url: String, state: MutableStateFlow<ApiResult<List<NewsModel>>>): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // Once Success is held the network is skipped; Loading or error states lead to another
            // fetch on every request, and requests made close together can each launch one.
            if (state.value !is ApiResult.Success)
                state.value = repository.getCategoryNews(url)
        }

    /**
     * A URL missing from the map falls back to the first listed feed's state.
     */
    fun getState(url: String): StateFlow<ApiResult<List<NewsModel>>> =
        (newsStates[url]
            ?: newsStates["https://rozrywka.news-portal.example/externals/xml/iphone/najnowsze.json"]!!).apply { fetchNews(url, this) }

    /**
     * Sends a screen event named after the tab, e.g. tab "sport" gives "newsView/sport".
     */
    fun onTabChanged(name: String) {
        gemiusEventManager.onNewAudienceEvent(
            AnalyticsKey.SCREEN,
            value = "newsView/$name",
            eventType = BaseEvent.EventType.FULL_PAGEVIEW
        )
    }
}
