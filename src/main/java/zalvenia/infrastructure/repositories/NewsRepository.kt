/*
 * Loads the news list for a category uri from the service, wrapped by safeApiCall so failures
 * arrive as ApiResult.Error.
 */
package zalvenia.infrastructure.repositories

import javax.inject.Inject
import zalvenia.data.ApiResult
import zalvenia.data.api.ZalveNiaService
import zalvenia.data.model.news.NewsModel

class NewsRepository @Inject constructor(
    private val zalveNiaService: ZalveNiaService
) : BaseRepository() {
    suspend fun getCategoryNews(uri: String): ApiResult<List<NewsModel>> {
        return safeApiCall { zalveNiaService.getCategoryNews(uri) }
    }
}
