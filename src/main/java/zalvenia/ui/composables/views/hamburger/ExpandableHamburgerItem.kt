/*
 * Builds an expandable drawer section and the entries it lists. ExpandableContainer stacks a red
 * title card over an animated list of clickable texts, and both the card's arrow and the list's
 * visibility come from the same visibilityProvider lambda. Tapping the card only calls the
 * caller's onClick, so the caller must flip the state that visibilityProvider reads.
 * getDataExpandableData turns the view model's channel or program results, or the static news
 * tabs, into those entries.
 */
package zalvenia.ui.composables.views.hamburger

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import myPack.pack.R
import zalvenia.data.ApiResult
import zalvenia.infrastructure.viewModels.MainViewModel
import zalvenia.ui.composables.navigation.TabItem
import zalvenia.ui.theme.mainRed
import zalvenia.ui.theme.white
import zalvenia.utils.openDestination

/**
 * One sub-entry: the text shown and the action run when that text is tapped.
 */
data class ExpandableData(
    val title: String,
    val onClick: () -> Unit,
)

@ExperimentalMaterialApi
@Composable
fun ExpandableContainer(
    titleRes: Int,
    data: List<ExpandableData>,
    visibilityProvider: () -> Boolean,
    onClick: () -> Unit,
) {
    /**
     * The card comes first and the list second, so the list opens downward below the title.
     */
    Column (
        modifier = Modifier.fillMaxWidth()
    ) {
        // The card takes the whole click area, and its height is fixed at 48dp whatever the title
        // length.
        Card(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 4.dp)
                .height(48.dp),
            shape = RoundedCornerShape(12.dp),
            onClick = onClick,
            backgroundColor = mainRed,
            elevation = 0.dp
        ) {
            ExpandableTitleRow(titleRes, visibilityProvider)
        }

        AnimatedExpandable(
            list = data,
            visibilityProvider = visibilityProvider
        )
    }
}

@Composable
private fun AnimatedExpandable(
    list: List<ExpandableData>,
    visibilityProvider: () -> Boolean,
) {
    // visibilityProvider is read during composition, so a change to the state it reads recomposes
    // this and animates the list in or out.
    AnimatedVisibility(
        visible = visibilityProvider(),
    ) {
        Column {
            // Entries appear in list order with no separators, and an empty list expands to
            // nothing.
            list.forEach {
                Text(
                    text = it.title,
                    modifier = Modifier.clickable(onClick = it.onClick)
                )
            }
        }
    }
}

@Composable
fun ExpandableTitleRow(
    titleRes: Int,
    visibilityProvider: () -> Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResource(id = titleRes).uppercase(),
            color = white,
            fontSize = 20.sp,
            fontWeight = FontWeight.ExtraBold
        )

        // An open section (true) shows the up arrow and a closed one shows the down arrow,
        // matching AnimatedExpandable's visibility.
        val drawableRes = if (visibilityProvider()) R.drawable.ic_arrow_up
            else R.drawable.ic_arrow_down

        Icon(
            painter = painterResource(id = drawableRes),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp),
            tint = white
        )
    }
}

/**
 * Reads channelsState and programsState once when called, so the result is only as fresh as the
 * state at that moment.
 */
@ExperimentalMaterialApi
fun getDataExpandableData(
    context: Context,
    navController: NavHostController,
    hamburgerItem: HamburgerItem,
    viewModel: MainViewModel,
    closeDrawer: () -> Unit
): List<ExpandableData> {
    // Only MUSIC_CHANNELS, PODCASTS and NEWS are handled, and any other item throws
    // IllegalArgumentException.
    return when (hamburgerItem) {
        // Loading or failed results give an empty list, so the section expands to nothing.
        HamburgerItem.MUSIC_CHANNELS -> when (val channels = viewModel.channelsState.value) {
            is ApiResult.Success -> {
                // Channel 11617 is left out of the drawer list
                val list = channels.value.reversed().filter { it.node_id != 11617 }.map {
                    ExpandableData(
                        title = it.title,
                        onClick = {
                            viewModel.onChannelCard(it.title, it.node_id.toString(), it.player.stream)
                        }
                    )
                }
                // The All entry is always first and leads to the full channel screen before
                // closing the drawer.
                listOf(ExpandableData(
                    title = context.getString(R.string.all),
                    onClick = {
                        navController.openDestination("musicChannelsView")
                        closeDrawer()
                    }
                )).plus(list)
            }

            else -> emptyList()
        }

        // Podcasts keep the order of programsState, with All put ahead of them.
        HamburgerItem.PODCASTS -> when (val program = viewModel.programsState.value) {
            is ApiResult.Success -> listOf(ExpandableData(
                title = context.getString(R.string.all),
                onClick = {
                    navController.openDestination("podcastView")
                    closeDrawer()
                }
            )).plus(program.value.map {
                ExpandableData(
                    title = it.title,
                    onClick = {
                        viewModel.onPlayProgramPodcast(it.node_id)
                    }
                )
            })

            else -> emptyList()
        }

        // News entries come from the static tab list, so they are available even before any API
        // result arrives.
        HamburgerItem.NEWS -> TabItem.newsTabs.map {
            ExpandableData(
                title = it.tabName,
                onClick = {
                    navController.openDestination("newsView?tabName=${it.tabName}")
                    closeDrawer()
                }
            )
        }

        else -> throw IllegalArgumentException()
    }
}
