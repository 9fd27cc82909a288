/*
 * Builds the Compose screen for one news article. ArticleView asks the view model to load the
 * article by id and shows one of three states: a spinner while it loads, an error view if it
 * fails, or ArticleScreen once it succeeds. ArticleScreen keeps a top bar with back and share
 * buttons fixed above a scrolling column. That column holds the header, a 16:9 image, the lead as
 * plain text, each content block and a related news section. The header's TtsElement reads player
 * state from MusicService and ZalveNiaPlayer, so its play and pause icons follow playback
 * happening elsewhere in the app.
 */
package myPack.pack.ui.composables.views.news.article

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.StateFlow
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.news.NewsModel
import myPack.pack.data.model.news.article.ArticleData
import myPack.pack.data.model.news.article.Tts
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.player.ZalveNiaPlayer
import myPack.pack.infrastructure.services.music.MediaType
import myPack.pack.infrastructure.services.music.MusicService
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.composables.customViews.ErrorView
import myPack.pack.ui.composables.views.home.NewsSection
import myPack.pack.ui.theme.lightGray
import myPack.pack.ui.theme.white
import myPack.pack.ui.uiData.UIArticle
import myPack.pack.ui.viewModels.ArticleViewModel
import myPack.pack.utils.getTtsTimeString
import myPack.pack.utils.onShareButton

/**
 * Lays out an article that has already loaded. It draws nothing for loading or error states;
 * ArticleView decides when to call it.
 */
@Composable
fun ArticleScreen(
    article: UIArticle,
    onBack: () -> Boolean,
    onArticleClicked: (id: String) -> Unit,
    onPlayButton: (data: PlayerMediaItemModel) -> Unit,
    navController: NavHostController,
    getNewsState: (category: String) -> StateFlow<ApiResult<List<NewsModel>>>
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar and divider sit outside the scrolling Column, so they stay in place while
        // the article body scrolls beneath them.
        ArticleTopBar(onBack = onBack, url = article.data.url)
        HorizontalDivider()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ArticleHeader(data = article.data, onPlayButton = onPlayButton)
                AsyncImage(
                    model = article.data.image.url,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f),
                    contentScale = ContentScale.FillWidth
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Passing 0 as the flags value selects the legacy HTML parsing mode. toString()
                // then drops every span, so tags and entities in the lead become plain unstyled
                // text.
                Text(
                    text = HtmlCompat.fromHtml(article.data.lead, 0).toString(),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Blocks are drawn in list order, one NewsBlockView each. An empty list draws
                // nothing between the two spacers.
                article.blocks.forEach {
                    NewsBlockView(block = it, onArticleClicked = onArticleClicked)
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Hands the navController and the category-to-flow lookup to NewsSection, along
                // with the click callback that article blocks also use.
                NewsSection(navController, getNewsState, onArticleClicked)
                Spacer(modifier = Modifier.height(64.dp))
            }
        }
    }
}

/**
 * Draws a 64dp row with back on the left and share on the right; SpaceBetween pushes the two
 * groups to opposite ends.
 */
@Composable
private fun ArticleTopBar(
    onBack: () -> Boolean,
    url: String
) {
    // The context is read here, during composition, because a CompositionLocal cannot be read
    // inside the onClick lambda that uses it.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onBack returns a Boolean but onClick expects Unit, so the call is wrapped in a lambda
        // and its result is discarded.
        IconButton(onClick = { onBack() }) {
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp),
                tint = white
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Shares the article's own url, not an image or media uri.
            IconButton(
                onClick = {
                    context.onShareButton(url)
                }
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_share),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp),
                    tint = white
                )
            }
        }
    }
}

/**
 * Stacks the title, the author and reading-time line, and the text-to-speech rows, with 16dp side
 * padding shared by all of them.
 */
@Composable
private fun ArticleHeader(
    data: ArticleData,
    onPlayButton: (data: PlayerMediaItemModel) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = data.title,
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 32.sp,
            style = MaterialTheme.typography.headlineMedium
        )
        Spacer(modifier = Modifier.height(16.dp))
        // When author is null the name falls back to "ExampleFM". The second line is the
        // min_to_read resource formatted with minToRead, then " | ", then publishDate exactly as
        // received.
        PostedInfoText(
            name = data.author?.title ?: "ExampleFM",
            postedMinToReadDate = stringResource(R.string.min_to_read, data.minToRead) +
                    " | " +
                    data.publishDate
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Passes tts through even when it is null; TtsElement then draws nothing.
        TtsElement(
            tts = data.tts,
            onPlayButton,
            articleData = data
        )
        Spacer(modifier = Modifier.height(18.dp))
    }
}

/**
 * Entry point for the article route. Hilt supplies the ArticleViewModel unless the caller passes
 * one in.
 */
@Composable
fun ArticleView(
    id: String,
    model: ArticleViewModel = hiltViewModel(),
    onBack: () -> Boolean,
    onArticleClicked: (id: String) -> Unit,
    onPlayButton: (data: PlayerMediaItemModel) -> Unit,
    navController: NavHostController,
    getNewsState: (category: String) -> StateFlow<ApiResult<List<NewsModel>>>
) {
    // Keyed on id, so the fetch runs on first composition and again only when id changes, not on
    // every recomposition.
    LaunchedEffect(key1 = id) {
        model.getArticle(id = id)
    }
    val articleState = model.article.value
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        contentAlignment = Alignment.TopStart
    ) {
        // Loading and Failure are matched as single objects. Success is matched by type, so
        // articleState is smart-cast and its value, the UIArticle, can be passed on.
        when (articleState) {
            ApiResult.Loading -> CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.primaryContainer
            )

            ApiResult.Failure -> ErrorView(
                text = stringResource(R.string.retrofit_error),
                modifier = Modifier
                    .width(250.dp)
                    .align(Alignment.Center)
            )

            is ApiResult.Success -> ArticleScreen(
                articleState.value,
                onBack = onBack,
                onArticleClicked = onArticleClicked,
                onPlayButton = onPlayButton,
                navController,
                getNewsState
            )
        }
    }
}

/**
 * Shows the name in bold above the reading-time and date line in lightGray. Both lines use 12sp
 * text.
 */
@Composable
private fun PostedInfoText(name: String, postedMinToReadDate: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = name,
            fontWeight = FontWeight.Bold,
            fontSize = 12.sp
        )
        Text(text = postedMinToReadDate, color = lightGray, fontSize = 12.sp)
    }
}

/**
 * Draws one play row per TTS track. A null list draws nothing, and an empty list also draws
 * nothing.
 */
@Composable
fun TtsElement(
    tts: List<Tts>?,
    onPlayButton: (data: PlayerMediaItemModel) -> Unit,
    articleData: ArticleData
) {
    // Both flows are collected with lifecycle awareness, so the icons stop updating while the
    // screen is below the STARTED state.
    val playerState by MusicService.state.collectAsStateWithLifecycle()
    val playerMediaItem by ZalveNiaPlayer.mediaData.collectAsStateWithLifecycle()
    tts?.forEach {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every tap sends a freshly built item for this track. Whether that tap plays, pauses
            // or switches tracks is left to onPlayButton. The duration string is parsed and
            // rounded, so "93.6" becomes 94, and any text that does not parse becomes -1. A null
            // image url becomes an empty string, and the author uses the same "ExampleFM" fallback
            // as the header.
            IconButton(onClick = {
                onPlayButton(
                    PlayerMediaItemModel(
                        id = it.id,
                        title = articleData.title,
                        subtitle = articleData.lead,
                        author = articleData.author?.title ?: "ExampleFM",
                        mediaType = MediaType.ARTICLE,
                        uri = it.url,
                        img = articleData.image.url ?: "",
                        duration = it.duration.toDoubleOrNull()?.roundToInt() ?: -1,
                        shareUrl = articleData.url
                    )
                )
            }) {
                // The pause icon shows only when the player's current item has this track's url as
                // its uri and the state is PLAY. In every other case, including a paused match or
                // no media at all, the play icon shows.
                Icon(
                    painter = painterResource(
                        id = if (playerMediaItem?.uri == it.url && playerState == MusicServiceState.PLAY)
                            R.drawable.ic_pause_small
                        else
                            R.drawable.ic_play_small
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                    tint = MaterialTheme.colorScheme.primaryContainer
                )
            }
            Spacer(Modifier.width(6.dp))
            Text(stringResource(R.string.play_article), fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.width(4.dp))
            // Shows the raw duration string formatted by getTtsTimeString, not the rounded integer
            // placed in the media item.
            Text(
                it.duration.getTtsTimeString(),
                fontSize = 14.sp
            )
        }
    }
}
