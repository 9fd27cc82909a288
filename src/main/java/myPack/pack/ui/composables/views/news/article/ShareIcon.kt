/*
 * Draws the share arrow drawable tinted black, without a content description; the singleton can
 * stand in for any no-argument composable lambda.
 */
package myPack.pack.ui.composables.views.news.article

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import myPack.pack.R
import myPack.pack.ui.theme.black

object ShareIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_share),
            contentDescription = null,
            tint = black
        )
    }
}
