/*
 * Loads one article on request and publishes the result as Compose state, which stays Loading
 * until the repository answers.
 */
package myPack.pack.ui.viewModels

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import myPack.pack.data.api.ApiResult
import myPack.pack.infrastructure.repositories.ArticleRepository
import myPack.pack.ui.uiData.UIArticle

@HiltViewModel
class ArticleViewModel @Inject constructor(
    private val articleRepository: ArticleRepository
) : ViewModel() {
    private val _article = mutableStateOf<ApiResult<UIArticle>>(ApiResult.Loading)
    val article: State<ApiResult<UIArticle>> = _article

    /**
     * The id reads "<article id>-<category>", as the lists build it; the category picks the host.
     */
    suspend fun getArticle(id: String) {
        // Resetting to Loading first makes the screen show the spinner for a new article rather
        // than the previous one.
        _article.value = ApiResult.Loading
        // Splits at the first dash: "123-sport" gives "123" and "sport". Without a dash, both
        // parts are the whole id.
        _article.value = articleRepository.getArticle(id.substringBefore("-"), id.substringAfter("-"))
    }
}
