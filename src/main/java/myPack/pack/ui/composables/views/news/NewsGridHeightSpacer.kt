/*
 * A grid item with no content that only reserves 64 dp of vertical space.
 */
package myPack.pack.ui.composables.views.news

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyGridItemScope.NewsGridHeightSpacer() = Spacer(Modifier.height(64.dp))
