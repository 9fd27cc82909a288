/*
 * A grid item with no content whose 6 dp padding on every side leaves a 12 dp gap.
 */
package myPack.pack.ui.composables.views.news

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyGridItemScope.NewsGridSpacer() = Spacer(Modifier.padding(6.dp))
