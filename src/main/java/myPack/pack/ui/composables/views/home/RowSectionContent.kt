/*
 * Supplies the content of the news LazyRow as a function object. It adds a 4 dp spacer at each end
 * and one NewsItemContent per article, passing the article's index, the whole list and the click
 * callback.
 */
package myPack.pack.ui.composables.views.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import myPack.pack.data.model.news.NewsModel

/**
 * Implementing Function1<LazyListScope, Unit> lets an instance be passed directly as LazyRow's
 * content parameter.
 */
class RowSectionContent (
    private val items: List<NewsModel>,
    private val onItemClick: (String) -> Unit
): Function1<LazyListScope, Unit>{
    override fun invoke(receiver: LazyListScope) {
        with(receiver){
            // With the row's 12 dp spacedBy, this spacer puts the first article 4 + 12 = 16 dp
            // from the start edge.
            item { Spacer(modifier = Modifier.width(4.dp)) }
            // Keys pair the position with hashCode, so equal articles still get distinct keys,
            // as LazyRow requires.
            itemsIndexed(items,
                key = { index,item-> "$index-${item.hashCode()}"}
            ) { index, _ ->
                NewsItemContent(index, onItemClick, items)
            }
            // The trailing spacer mirrors the leading one, giving the same 16 dp after the last
            // article.
            item { Spacer(modifier = Modifier.width(4.dp)) }
        }
    }
}
