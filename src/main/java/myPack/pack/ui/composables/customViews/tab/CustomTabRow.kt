/*
 * Builds Material 3 tab rows that read the selected tab through a lambda and report taps back as
 * an index. The scrollable row records each tab's measured width in a remembered state list as it
 * is laid out. Its indicator combines that width with the selected tab's left edge through
 * customTabIndicatorOffset, which animates both. The pager overload connects currentPage and
 * animateScrollToPage to the scrollable row through a coroutine scope. The fixed row keeps the
 * default indicator.
 */
package myPack.pack.ui.composables.customViews.tab

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.launch

import myPack.pack.ui.composables.navigation.TabItem

/**
 * The indicator takes its width from tabCoordinate rather than from TabPosition.width.
 * currentPageProvider must return an index inside list, because that index is used for both
 * tabPositions and tabCoordinate.
 */
@ExperimentalPagerApi
@Composable
fun CustomScrollableTabRow(
    currentPageProvider: () -> Int,
    onClick: (index: Int) -> Unit,
    list: Array<TabItem>
) {
    // Density is captured here so the layout callback can turn pixel sizes into Dp.
    val density = LocalDensity.current

    // Measured width of each tab, used to size the indicator
    val tabCoordinate = remember {
        // One 0.dp entry is added per tab because the layout callback assigns by index, and an
        // index past the end would throw. Until a tab is measured, its indicator width is zero and
        // then animates up to the real width.
        mutableStateListOf<Dp>().apply {
            repeat(list.size) {
                add(0.dp)
            }
        }
    }

    // With zero edge padding, the first tab sits at left 0, so the indicator's offset equals
    // TabPosition.left with no extra shift.
    ScrollableTabRow(
        selectedTabIndex = currentPageProvider(),
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = MaterialTheme.colorScheme.onPrimary,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            Box(Modifier
                .customTabIndicatorOffset(tabPositions[currentPageProvider()], tabCoordinate[currentPageProvider()])
                .size(height = 2.dp, width = 0.dp)
                .background(MaterialTheme.colorScheme.primaryContainer)
                .padding(vertical = 4.dp))
        }
    ) {
        list.forEachIndexed { index, title ->
            Tab(
                selected = currentPageProvider() == index,
                onClick = { onClick(index) },
                selectedContentColor = MaterialTheme.colorScheme.onPrimary,
                unselectedContentColor = MaterialTheme.colorScheme.tertiary,
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    val tabWidth = with(density) {
                        // Converts the pixel width to Dp: for example, 240 px at density 3.0 gives
                        // 80.dp.
                        coordinates.size.width.toDp()
                    }
                    // Writing into the snapshot state list makes the indicator, which reads this
                    // entry, recompose with the measured width.
                    tabCoordinate[index] = tabWidth

                },
            ) {
                Text(
                    text = title.tabName,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    modifier = Modifier.padding(8.dp)
                )
            }
        }
    }
}

/**
 * The news tabs over an accompanist pager: the selected tab follows the page, a tap scrolls to it.
 */
@ExperimentalPagerApi
@Composable
fun CustomScrollableTabRow(pagerState: PagerState, list: Array<TabItem>) {
    // The scope is tied to this composition, so a scroll that is still running is cancelled when
    // the row leaves composition.
    val scope = rememberCoroutineScope()
    // A tap starts an animated scroll, and the highlighted tab follows pagerState.currentPage as
    // the pager moves.
    CustomScrollableTabRow(
        currentPageProvider = { pagerState.currentPage },
        onClick = { index -> scope.launch { pagerState.animateScrollToPage(index) } },
        list = list
    )
}

/**
 * Fixed tabs of equal width (the charts' two lists).
 */
@Composable
fun CustomTabRow(getPage: () -> Int, scrollToPage: (Int) -> Unit, tabItems: Array<TabItem>) {
    // TabRow splits the width equally between the tabs and draws its default indicator, so no
    // width tracking is needed here.
    TabRow(
        selectedTabIndex = getPage(),
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = MaterialTheme.colorScheme.onPrimary
    ) {
        tabItems.forEachIndexed { index, item ->
            Tab(
                selected = getPage() == index,
                onClick = { scrollToPage(index) },
                selectedContentColor = MaterialTheme.colorScheme.onPrimary,
                unselectedContentColor = MaterialTheme.colorScheme.tertiary
            ) {
                Text(
                    text = item.tabName,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    modifier = Modifier.padding(8.dp)
                )
            }
        }
    }
}

/**
 * composed gives each use its own animation state for offset and width, each animated over 250 ms.
 * For example, moving from a tab at left 0 with width 80 to one at left 80 with width 120 animates
 * the offset 0→80 and the width 80→120 together.
 */
fun Modifier.customTabIndicatorOffset(
    currentTabPosition: TabPosition,
    tabWidth: Dp
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        // The name and value only appear in inspector tooling and do not affect layout.
        name = "customTabIndicatorOffset"
        value = currentTabPosition
    }
) {
    val currentTabWidth by animateDpAsState(
        targetValue = tabWidth,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing), label = ""
    )
    val indicatorOffset by animateDpAsState(
        targetValue = currentTabPosition.left,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing), label = ""
    )
    // fillMaxWidth followed by wrapContentSize(BottomStart) pins the indicator to the row's
    // bottom-left corner. The offset then shifts it by the tab's left edge, and width gives it the
    // tab's measured size.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset)
        .width(currentTabWidth)
}
