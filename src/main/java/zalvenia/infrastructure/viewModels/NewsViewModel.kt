/*
 * Holds one observable news list per category, each loaded from a fixed feed address through
 * NewsRepository and kept in its own state flow. A screen calls getState with a feed address. That
 * call picks the matching flow, starts that category's loader on the IO dispatcher and returns the
 * flow at once, so the screen first sees Loading and later whatever the repository returns. Each
 * loader skips the request once its flow holds a Success, so later calls reuse the stored list.
 * refresh passes the address and this view model to RefreshCoroutine, and getAdRequest supplies an
 * ad request built with the key news.
 */
package zalvenia.infrastructure.viewModels

import V6.RefreshCoroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.ads.AdRequest

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import zalvenia.data.ApiResult
import zalvenia.data.model.news.NewsModel
import zalvenia.infrastructure.ads.AdsManager
import zalvenia.infrastructure.repositories.NewsRepository

/**
 * Hilt creates this class and supplies the repository and the ads manager. Because it implements
 * AdRequestVM, code that only knows that interface can ask it for an ad request.
 */
@HiltViewModel
class NewsViewModel @Inject constructor(
    private val repository: NewsRepository,
    private val adsManager: AdsManager,
) : ViewModel(), AdRequestVM {
    /**
     * Every category flow starts as Loading and changes only when its loader assigns the
     * repository's result. As a plain JVM field it is public to Java callers without a getter.
     */
    @JvmField
    val defaultNews: MutableStateFlow<ApiResult<List<NewsModel>>> = MutableStateFlow(
        value = ApiResult.Loading,
    )
    @JvmField
    val news: MutableStateFlow<ApiResult<List<NewsModel>>> = MutableStateFlow(
        value = ApiResult.Loading,
    )
    @JvmField
    val sportNews: MutableStateFlow<ApiResult<List<NewsModel>>> = MutableStateFlow(
        value = ApiResult.Loading,
    )
    @JvmField
    val healthNews: MutableStateFlow<ApiResult<List<NewsModel>>> = MutableStateFlow(
        value = ApiResult.Loading,
    )
    @JvmField
    val entertainmentNews: MutableStateFlow<ApiResult<List<NewsModel>>> = MutableStateFlow(
        value = ApiResult.Loading,
    )
    @JvmField
    val filmsNews: MutableStateFlow<ApiResult<List<NewsModel>>> = MutableStateFlow(
        value = ApiResult.Loading,
    )
    @JvmField
    val serialsNews: MutableStateFlow<ApiResult<List<NewsModel>>> = MutableStateFlow(
        value = ApiResult.Loading,
    )
    @JvmField
    val travelNews: MutableStateFlow<ApiResult<List<NewsModel>>> = MutableStateFlow(
        value = ApiResult.Loading,
    )
    @JvmField
    val musicNews: MutableStateFlow<ApiResult<List<NewsModel>>> = MutableStateFlow(
        value = ApiResult.Loading,
    )
    @JvmField
    val radioNews: MutableStateFlow<ApiResult<List<NewsModel>>> = MutableStateFlow(
        value = ApiResult.Loading,
    )
    /**
     * Nothing in this class writes this flag after it is created, so it changes only through the
     * flow that isRefreshing() hands out.
     */
    private val isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(
        value = false,
    )

    /**
     * Runs the action on Dispatchers.IO inside viewModelScope, so the repository call stays off
     * the main thread and is cancelled when the view model is cleared. It returns the Job, but
     * getState ignores it.
     */
    fun asyncStart(action: suspend () -> Unit) = viewModelScope.launch(
        context = Dispatchers.IO,
        block = { action() },
    )

    /**
     * Fetches only while the flow holds something other than Success, so the first call, or a call
     * after a non-success result, makes the request. Example: the flow goes from Loading to a
     * Success with 20 items, and a second call sees Success and keeps those 20 items.
     */
    suspend fun getDefaultNews() {
        if (defaultNews.value !is ApiResult.Success) {
            defaultNews.value = repository.getCategoryNews(
                url = "https://wiadomosci.station.example/externals/xml/iphone/polska_gnews.json",
            )
        }
    }

    /**
     * Follows the same once-only rule as getDefaultNews, but for its own flow and feed address.
     * Each loader writes only to its own flow.
     */
    suspend fun getEntertainmentNews() {
        if (entertainmentNews.value !is ApiResult.Success) {
            entertainmentNews.value = repository.getCategoryNews(
                url = "https://wiadomosci.station.example/externals/xml/iphone/sport.json",
            )
        }
    }

    suspend fun getFilmsNews() {
        if (filmsNews.value !is ApiResult.Success) {
            filmsNews.value = repository.getCategoryNews(
                url = "https://wiadomosci.station.example/externals/xml/iphone/pogoda_gnews.json",
            )
        }
    }

    suspend fun getHealthNews() {
        if (healthNews.value !is ApiResult.Success) {
            healthNews.value = repository.getCategoryNews(
                url = "https://wiadomosci.station.example/externals/xml/iphone/biznes.json",
            )
        }
    }

    suspend fun getLatestNews() {
        if (news.value !is ApiResult.Success) {
            news.value = repository.getCategoryNews(
                url = "https://wiadomosci.station.example/externals/xml/iphone/najnowsze.json",
            )
        }
    }

    suspend fun getMusicNews() {
        if (musicNews.value !is ApiResult.Success) {
            musicNews.value = repository.getCategoryNews(
                url = "https://zdrowie.station.example/externals/xml/iphone/najnowsze.json",
            )
        }
    }

    suspend fun getRadioNews() {
        if (radioNews.value !is ApiResult.Success) {
            radioNews.value = repository.getCategoryNews(
                url = "https://horoskopy.station.example/externals/xml/iphone/najnowsze.json",
            )
        }
    }

    suspend fun getSerialsNews() {
        if (serialsNews.value !is ApiResult.Success) {
            serialsNews.value = repository.getCategoryNews(
                url = "https://wiadomosci.station.example/externals/xml/iphone/nauka_gnews.json",
            )
        }
    }

    suspend fun getSportNews() {
        if (sportNews.value !is ApiResult.Success) {
            sportNews.value = repository.getCategoryNews(
                url = "https://wiadomosci.station.example/externals/xml/iphone/polityka_gnews.json",
            )
        }
    }

    suspend fun getTravelNews() {
        if (travelNews.value !is ApiResult.Success) {
            travelNews.value = repository.getCategoryNews(
                url = "https://wiadomosci.station.example/externals/xml/iphone/kultura.json",
            )
        }
    }

    /**
     * Delegates to AdsManager with the key news, which meets the AdRequestVM contract.
     */
    override fun getAdRequest(): AdRequest = adsManager.getGoogleAdRequest("news")

    /**
     * Every branch launches its loader and returns the flow without waiting, so a collector first
     * sees the flow's current value, which is Loading on a first visit. An address that matches no
     * branch does not fail; it falls through to the latest-news flow.
     */
    fun getState(url: String): MutableStateFlow<ApiResult<List<NewsModel>>> = when (url) {
        "https://wiadomosci.station.example/externals/xml/iphone/polska_gnews.json" -> {
            asyncStart(
                action = {
                    getDefaultNews()
                }
            )
            // Returned before the launched load finishes, so the result arrives later through this
            // flow.
            defaultNews
        }

        "https://wiadomosci.station.example/externals/xml/iphone/sport.json" -> {
            asyncStart(
                action = {
                    getEntertainmentNews()
                }
            )
            entertainmentNews
        }

        "https://wiadomosci.station.example/externals/xml/iphone/pogoda_gnews.json" -> {
            asyncStart(
                action = {
                    getFilmsNews()
                }
            )
            filmsNews
        }

        "https://wiadomosci.station.example/externals/xml/iphone/biznes.json" -> {
            asyncStart(
                action = {
                    getHealthNews()
                }
            )
            healthNews
        }

        "https://zdrowie.station.example/externals/xml/iphone/najnowsze.json" -> {
            asyncStart(
                action = {
                    getMusicNews()
                }
            )
            musicNews
        }

        "https://horoskopy.station.example/externals/xml/iphone/najnowsze.json" -> {
            asyncStart(
                action = {
                    getRadioNews()
                }
            )
            radioNews
        }

        "https://wiadomosci.station.example/externals/xml/iphone/nauka_gnews.json" -> {
            asyncStart(
                action = {
                    getSerialsNews()
                }
            )
            serialsNews
        }

        "https://wiadomosci.station.example/externals/xml/iphone/polityka_gnews.json" -> {
            asyncStart(
                action = {
                    getSportNews()
                }
            )
            sportNews
        }

        "https://wiadomosci.station.example/externals/xml/iphone/kultura.json" -> {
            asyncStart(
                action = {
                    getTravelNews()
                }
            )
            travelNews
        }

        else -> {
            // Any address not listed above ends here. That includes the address getLatestNews
            // itself requests, because it is not one of the branches.
            asyncStart(
                action = {
                    getLatestNews()
                }
            )
            news
        }
    }

    /**
     * Returns the mutable flow itself, so callers can both observe the refreshing flag and set it.
     */
    fun isRefreshing(): MutableStateFlow<Boolean> = isRefreshing

    /**
     * Uses RefreshCoroutine as the coroutine body on viewModelScope's default main dispatcher, not
     * the IO dispatcher that asyncStart uses. It passes this view model and the address along with
     * it.
     */
    fun refresh(url: String) = viewModelScope.launch(
        block = RefreshCoroutine(
            viewModel = this,
            url = url,
        ),
    )
}
