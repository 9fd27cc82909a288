/*
 * Renders one item of a lazy list of recommended articles as a fixed 180 by 220 dp slider card
 * followed by a 12 dp gap. The class matches a lazy item content lambda that receives an index.
 */
package myPack.pack.ui.composables.views.news.article

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import myPack.pack.data.model.news.article.RecommendedArticleItem
import myPack.pack.ui.composables.views.home.HomeListClickAction
import myPack.pack.ui.composables.views.home.SliderCard

class RecommendedArticleItem2(
    private val articles: List<RecommendedArticleItem>,
    private val onArticleClicked: (String) -> Unit,
    private val ids: List<String>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must be a valid position in articles, or this lookup throws.
        val title = articles[index].title
        // A missing image URL becomes an empty string.
        val image = articles[index].image.url ?: ""
        val cardModifier = Modifier.width(180.dp).height(220.dp)
        val onClick =
            remember(index, onArticleClicked, ids) {
                HomeListClickAction(
                    index,
                    2,
                    ids,
                    onArticleClicked
                )
            }

        SliderCard(
            modifier = cardModifier.clickable(onClick = onClick),
            image = image,
            title = title
        )

        Spacer(Modifier.width(12.dp))
    }
}
