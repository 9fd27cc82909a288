/*
 * Shows a radio program's detail screen as one scrolling lazy list: a header image, a centered
 * text block, a divider, a status row, and then one card per podcast once loading succeeds.
 * ProgramInfoView reads MainUiState to build sets of downloaded and favourite node ids and a map
 * from each podcast's id to its actions, and hands these to every PodcastCard. ProgramImage keeps
 * the palette state in the composable itself; the image loader's palette callback writes it, and
 * the gradient reads it, so the background recolours once the palette arrives.
 */
package myPack.pack.ui.composables.views.program

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.palette.graphics.Palette
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.coil.CoilImage
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.palette.PalettePlugin
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.model.podcast.RadioPrograms
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.composables.customViews.ErrorView
import myPack.pack.ui.composables.views.pocast.PodcastCard
import myPack.pack.ui.uiData.MainUiState

/**
 * Fills the available width and height with 16dp side padding. The title and presenter line are
 * cut to two lines and the description to five, each ending in an ellipsis.
 */
@Composable
private fun ProgramDescription(
    program: RadioPrograms,
) {
    // The context is captured here because the joinToString transform is an ordinary lambda, where
    // the composable stringResource cannot be called.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = program.title,
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        Text(
            text = program.presenters.joinToString {
                // A null presenter entry is shown as the app name, joined with the default ", "
                // separator; for example, [A, null] renders as "A, " followed by the app name.
                it?.title ?: context.getString(R.string.app_name)
            },
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = program.desc,
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Light,
            textAlign = TextAlign.Justify,
            overflow = TextOverflow.Ellipsis,
            maxLines = 5
        )
    }


}

/**
 * Draws a band maxWidth wide and maxWidth/2 tall, with a square card that is as tall as the band
 * and anchored bottom-centre. For example, maxWidth 360dp gives a 360x180dp band and a 180dp card
 * whose 16dp inner padding leaves a 148dp image.
 */
@Composable
fun ProgramImage(
    maxWidth: Dp,
    image: String
) {
    // Stays null until PalettePlugin reports a palette, and survives recomposition.
    val palette = remember { mutableStateOf<Palette?>(null) }
    // Has no key, so it keeps the maxWidth from the first composition even if later compositions
    // pass a different width.
    val height = remember { maxWidth / 2 }

    // Falls back to the theme primary whenever there is no palette yet or it has no dominant
    // swatch, so the gradient is flat primary until then.
    val colorInt =
        palette.value?.dominantSwatch?.rgb ?: MaterialTheme.colorScheme.primary.toArgb()

    // Runs from the extracted colour at the top down to primary, which blends the band into the
    // primary-coloured content below.
    Box(
        modifier = Modifier
            .width(maxWidth)
            .height(height)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color(colorInt),
                        MaterialTheme.colorScheme.primary
                    )
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding comes after size, so it insets the content inside the fixed square rather than
        // enlarging the card.
        Card(
            modifier = Modifier
                .size(height)
                .align(Alignment.BottomCenter)
                .padding(16.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
            shape = RoundedCornerShape(16.dp)
        ) {
            // The primary fill shows behind the image while it is still loading.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.primary),
                contentAlignment = Alignment.TopStart
            ) {
                // Extracts the loaded image's palette for the gradient behind the card
                val imageComponent = rememberImageComponent {
                    +PalettePlugin(
                        paletteLoadedListener = { palette.value = it }
                    )
                }
                // On failure it draws a primary box that matches the placeholder, so the card
                // keeps its size and colour.
                CoilImage(
                    modifier = Modifier.fillMaxSize(),
                    imageModel = {
                        image
                    },
                    component = imageComponent,
                    imageOptions = ImageOptions(
                        contentScale = ContentScale.Crop,
                        alignment = Alignment.Center
                    ),
                    failure = {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(MaterialTheme.colorScheme.primary)
                        )
                    },
                )
            }
        }
    }
}

/**
 * Takes State holders rather than plain values, so reads of mainUiState.value here recompose this
 * function when the UI state changes. The player and service states are passed through to the
 * cards unread.
 */
@Composable
fun ProgramInfoView(
    program: RadioPrograms,
    modifier: Modifier,
    mainUiState: State<MainUiState>,
    serviceState: State<MusicServiceState?>,
    playerMediaDataState: State<PlayerMediaItemModel>,
    onPodcast: (PlayerMediaItemModel) -> Unit,
    onShowPodcastInfo: (Podcast) -> Unit
) {
    // This single ApiResult drives both the status row and whether podcast items exist at all.
    val data = mainUiState.value.pickedProgramPodcasts
    // Missing download or favourite lists become empty sets, so every contains check below returns
    // false.
    val downloadedSetNullable = mainUiState.value.downloadedPodcasts?.data
        ?.map { it.node_id }
        ?.toSet()
    val downloadedSet = downloadedSetNullable ?: emptySet()
    val favouriteSetNullable = mainUiState.value.favouritePodcasts?.data
        ?.map { it.node_id }
        ?.toSet()
    val favouriteSet = favouriteSetNullable ?: emptySet()
    val downloadStatuses = mainUiState.value.downloadPodcastStatuses

    // Rebuilt only when the podcast result or either id set changes by equality. A changed
    // actionsForPodcast alone does not rebuild it. Any result other than Success gives an empty
    // map, a missing actionsForPodcast gives an empty action list for each podcast, and for a
    // duplicated node_id associate keeps the last podcast's actions.
    val actionsMap =
        remember(
            key1 = data,
            key2 = downloadedSet,
            key3 = favouriteSet
        ) {
            // Wrapped in State so the cards receive a State holder of the map.
            mutableStateOf(
                if (data !is ApiResult.Success) emptyMap()
                else data.value.data.associate { podcast ->
                    podcast.node_id to (
                            mainUiState.value.actionsForPodcast?.invoke(
                                podcast,
                                downloadedSet.contains(podcast.node_id),
                                favouriteSet.contains(podcast.node_id)
                            ) ?: emptyList()
                            )
                }
            )
        }

    // The item order is fixed: header, description, divider, status row, then the podcasts.
    LazyColumn(
        modifier = modifier
    ) {
        // Fixed string keys keep the header and description items identified by key when the rows
        // around them change.
        item(key = "header") {
            BoxWithConstraints(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
            ) {
                // Read on each composition, so a program change while the header item stays in
                // composition picks up the new image.
                val image = program.image.link

                ProgramImage(
                    maxWidth = maxWidth,
                    image = image
                )
            }
        }

        item(key = "description") {
            ProgramDescription(program = program)
        }

        // The divider and the status row have no keys, so they are identified by position.
        item {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        }

        // Shows a centred spinner while loading, a 250dp-wide error view on failure, or the list
        // heading on success; the podcast rows follow only in the success case.
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                when (data) {
                    is ApiResult.Loading -> {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = MaterialTheme.colorScheme.primaryContainer
                        )
                    }
                    is ApiResult.Failure -> {
                        ErrorView(
                            text = stringResource(R.string.retrofit_error),
                            modifier = Modifier
                                .width(250.dp)
                                .align(Alignment.Center)

                        )
                    }
                    is ApiResult.Success -> {
                        Text(
                            text = stringResource(R.string.all_podcasts),
                            modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
                            color = MaterialTheme.colorScheme.onPrimary,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }
        }

        // Podcast rows are added only on success. Each row is keyed by node_id, and LazyColumn
        // needs these keys to be unique within the list.
        if (data is ApiResult.Success) {
            items(
                count = data.value.data.size,
                key = {
                    data.value.data[it].node_id
                },
            ) {
                // Each card receives the shared actions map, the player and service states, and
                // the download statuses, rather than a value precomputed for that one podcast.
                PodcastCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    podcast = data.value.data[it],
                    playerData = playerMediaDataState,
                    serviceState = serviceState,
                    onPlayButton = onPodcast,
                    actionsMap = actionsMap,
                    onShowInfo = onShowPodcastInfo,
                    downloadStatuses = downloadStatuses
                )
            }
        }
    }
}
