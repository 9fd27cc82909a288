/*
 * Loads news for a category URI and converts each returned item with fromCategoryToNewsModel,
 * keeping list order. safeApiCall wraps both the request and the mapping.
 */
package myPack.pack.infrastructure.repositories

import javax.inject.Inject
import myPack.pack.data.api.ApiResult
import myPack.pack.data.api.ZalveNiaService
import myPack.pack.data.model.news.NewsModel

class NewsRepository @Inject constructor(
    private val zalveNiaService: ZalveNiaService
) : BaseRepository() {

    suspend fun getCategoryNews(uri: String): ApiResult<List<NewsModel>> {
        return safeApiCall { zalveNiaService.getCategoryNews(uri).item.map { NewsModel.fromCategoryToNewsModel(it) } }
    }
}
