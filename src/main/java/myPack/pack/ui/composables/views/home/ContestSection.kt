/*
 * Shows the home screen's contest block: a HomeSection titled with the contest string, whose
 * action navigates to "contestView" and whose body depends on the current ApiResult of active
 * contests. Loading shows a centred spinner, Failure shows a 250dp error view, and Success shows a
 * horizontal LazyRow built by contests(). Because contestState.value is read during composition,
 * the body recomposes whenever that state changes.
 */
package myPack.pack.ui.composables.views.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.contest.Active
import myPack.pack.ui.composables.customViews.ErrorView
import myPack.pack.utils.openDestination

@Composable
fun ContestSection(
    navController: NavHostController,
    contestState: State<ApiResult<List<Active>>>
) {
    HomeSection(
        title = stringResource(R.string.contest),
        action = { navController.openDestination("contestView") }
    ) {
        val config = LocalConfiguration.current
        // Computed once for the first configuration seen
        val modifier = remember {
            // The minimum height is a fraction of the screen height; for example, an 800dp-tall
            // screen gives 800 / 3.4 ≈ 235.3dp.
            Modifier
                .fillMaxHeight()
                .width(config.screenWidthDp.dp)
                .defaultMinSize(minHeight = (config.screenHeightDp / 3.4).dp)
        }
        val context = LocalContext.current
        // Binding the value to result lets the Success branch smart-cast it and read result.value.
        when (val result = contestState.value) {
            is ApiResult.Loading -> Box(modifier, contentAlignment = Alignment.TopStart) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colorScheme.primaryContainer
                )
            }
            is ApiResult.Failure -> Box(
                Modifier
                    .fillMaxHeight()
                    .width(config.screenWidthDp.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // This box has no minimum height, unlike the loading box, so it takes only the
                // height its parent allows.
                ErrorView(
                    text = stringResource(R.string.retrofit_error),
                    modifier = Modifier
                        .width(250.dp)
                        .align(Alignment.Center)
                )
            }
            is ApiResult.Success -> {
                val activeContests = result.value
                // The content lambda is remembered against the list and the context, so it is
                // rebuilt only when either changes. With an empty list, the row holds only the two
                // edge items.
                LazyRow(
                    modifier = Modifier.fillMaxHeight(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    content = remember(activeContests, context) { contests(activeContests, context) }
                )
            }
        }
    }
}

/**
 * The contests row: a small gap at each end and one image card per active contest (a tap opens its
 * page).
 */
private fun contests(activeContests: List<Active>, context: Context): LazyListScope.() -> Unit = {
    item { ContestSectionLambda1(this) }
    items(activeContests.size) { index ->
        with(ContestImageItem(activeContests, context)) { invoke(index) }
    }
    item { ContestSectionLambda2(this) }
}
