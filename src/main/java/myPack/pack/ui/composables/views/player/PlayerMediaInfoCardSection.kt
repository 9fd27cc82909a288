/*
 * Builds the player screen's info blocks in Compose: a red card with action buttons (sleep timer,
 * share and a podcast favorite toggle), three centered text lines whose sources depend on the
 * media type, and a dispatcher that picks a top card section by media type. Buttons run their
 * actions as coroutines in scopes tied to the composition. The sleep button only sets a remembered
 * flag, and the sleep sheet is composed while that flag is true. For the main channel, the text
 * lines read the live radio program from the main UI state and fall back to the item's own fields.
 */
package myPack.pack.ui.composables.views.player

import androidx.compose.material3.ExperimentalMaterial3Api
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import myPack.pack.R
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MediaType
import myPack.pack.infrastructure.services.music.MusicServiceActions
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.composables.customViews.drawer.SleepActionModelSheets
import myPack.pack.ui.theme.red
import myPack.pack.ui.uiData.MainUiState
import myPack.pack.ui.uiData.PodcastAction
import myPack.pack.ui.uiData.SleepPickerValue

/**
 * Draws a 32 dp icon with 24 dp side padding and no content description. A tap launches the
 * suspend action in a scope remembered for this button, and that scope is cancelled when the
 * button leaves the composition.
 */
@Composable
private fun ActionButton(
    @DrawableRes iconId: Int,
    action: suspend () -> Unit
) {
    val scope = rememberCoroutineScope()
    IconButton(
        onClick = { launchActionButtonAction(scope, action) },
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .size(32.dp)
    ) {
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }
}

/**
 * Returns at once because onClick cannot suspend. A second tap while an earlier action is still
 * running starts another coroutine alongside it.
 */
private fun launchActionButtonAction(
    scope: CoroutineScope, action: suspend () -> Unit
) {
    scope.launch {
        action()
    }
}


/**
 * Red card with white content and the same colors for the disabled state. It holds a row of two or
 * three buttons and, while open, the sleep sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayerSubActionPanel(
    onSleepTurnOff: (SleepPickerValue) -> Unit,
    mainUiState: State<MainUiState>,
    playerData: PlayerMediaItemModel,
    actionsMap: State<Map<Int, List<PodcastAction>>>
) {
    val shape = RoundedCornerShape(32.dp)
    val modifier = Modifier
        .fillMaxWidth()
        .padding(12.dp)
    Card(
        modifier = modifier,
        shape = shape,
        colors = CardColors(
            containerColor = red,
            contentColor = Color.White,
            disabledContainerColor = red,
            disabledContentColor = Color.White
        )
    ) {
        // Set by the sleep button and passed to the sheet itself.
        val showSheetPopUpState = remember {
            mutableStateOf(false)
        }

        // Remembered outside the conditional below, so it persists while the sheet is not
        // composed.
        val sleepSheetState = rememberModalBottomSheetState()

        val context = LocalContext.current
        // The favorite lambda launches perform here, so the button's own coroutine ends at once
        // while perform runs in the panel's scope.
        val scope = rememberCoroutineScope()

        // Recomputed only when the item id or the map changes. Takes the first add-or-remove
        // favorite action under this item's id. It is null when the id has no entry or no such
        // action, and null hides the third button.
        val actionButtonData: PodcastAction? = remember(playerData.id, actionsMap.value) {
            actionsMap.value[playerData.id.toInt()]
                ?.find { action ->
                    action is PodcastAction.RemoveFromFavorites || action is PodcastAction.AddToFavorites
                }
        }


        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only opens the sheet; onSleepTurnOff is handed to the sheet rather than called here.
            ActionButton(R.drawable.ic_sleep) {
                showSheetPopUpState.value = true
            }

            // Shares just the title as plain text through the system chooser, with no chooser
            // title.
            ActionButton(R.drawable.ic_arrow_share) {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, playerData.title)
                }
                context.startActivity(Intent.createChooser(shareIntent, null))
            }

            // Shown only for podcasts with a favorite action. The icon comes from the action, so a
            // new map re-runs the lookup and the icon follows it.
            if (playerData.mediaType == MediaType.PODCAST && actionButtonData != null) {
                ActionButton(actionButtonData.iconRes) {
                    scope.launch { actionButtonData.perform() }
                }
            }

            if (showSheetPopUpState.value) {
                SleepActionModelSheets(
                    showSheetPopUpState, sleepSheetState,
                    onSleepTurnOff, mainUiState, playerData
                )
            }
        }
    }
}

/**
 * Example for the main channel with a program: the swiped_play string, then the program name, then
 * the people's names. Without a program it shows actual_play, the item title and the item author.
 */
@Composable
fun PlayerTextTitles(
    mainUiState: State<MainUiState>,
    playerData: PlayerMediaItemModel
) {
    val mediaType = playerData.mediaType
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each when below lists every media type without an else, so adding a type fails to
        // compile until all three lines handle it.
        val capitalizedText: String = when (mediaType) {
            // Первая строчка
            MediaType.MAIN_CHANNEL -> {
                // The header depends only on whether a radio program is known, not on its
                // contents.
                if (mainUiState.value.radioProgram != null) stringResource(R.string.swiped_play)
                else stringResource(R.string.actual_play)
            }

            MediaType.PODCAST, MediaType.ARTICLE -> {
                playerData.title.orEmpty()
            }

            MediaType.CHANNELS -> {
                playerData.subtitle.orEmpty()
            }
        }

        val shortDescriptionText: String = when (mediaType) {
            // Вторая строчка
            MediaType.ARTICLE -> ""
            MediaType.PODCAST -> playerData.subtitle.orEmpty()
            MediaType.MAIN_CHANNEL -> {
                // Falls back to the item title when the program or its name is null.
                mainUiState.value.radioProgram
                    ?.program
                    ?.name ?: playerData.title.orEmpty()
            }

            MediaType.CHANNELS -> playerData.title.orEmpty()
        }

        val peopleText: String = when (mediaType) {
            // Третья строчка
            MediaType.CHANNELS, MediaType.PODCAST, MediaType.ARTICLE -> {
                playerData.author.orEmpty()
            }

            MediaType.MAIN_CHANNEL -> {
                // Two people named A and B give "A, B". An empty list gives an empty string, not
                // the author, because only null falls back.
                mainUiState.value.radioProgram
                    ?.people
                    ?.joinToString(", ") { it.name } ?: playerData.author.orEmpty()
            }
        }

        // Articles allow three header lines; other types allow one before ellipsis.
        Text(
            text = capitalizedText.uppercase(),
            modifier = Modifier.padding(horizontal = 12.dp),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 13.sp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (mediaType == MediaType.ARTICLE) 3 else 1
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = shortDescriptionText,
            modifier = Modifier.padding(horizontal = 12.dp),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        // Article credits bold the part before the first bar.
        if (playerData.mediaType == MediaType.ARTICLE) {
            StyledText(peopleText)
        } else {
            Text(
                text = peopleText,
                modifier = Modifier.padding(horizontal = 12.dp),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
fun PlayerTopCardSection(
    model: PlayerMediaItemModel?,
    serviceState: State<MusicServiceState>,
    playerPositionState: State<Int>,
    onSeekEnded: () -> Unit,
    mainUiState: State<MainUiState>,
    onSeek: (MusicServiceActions, Float?) -> Unit,
    onPlayButton: (PlayerMediaItemModel) -> Unit,
    actionsMap: State<Map<Int, List<PodcastAction>>>
) {
    // A null model draws nothing. Podcasts and articles share one section, which receives the same
    // non-null object twice, as playerData and as model.
    model?.let { playerData ->
        when {
            playerData.mediaType == MediaType.PODCAST || playerData.mediaType == MediaType.ARTICLE ->
                PlayerPodcastsTopCardSection(
                    mainUiState, playerPositionState, serviceState, playerData, onSeekEnded,
                    onSeek, onPlayButton, model, actionsMap
                )

            playerData.mediaType == MediaType.MAIN_CHANNEL -> PlayerLiveTopCardSection(
                serviceState, playerData, onPlayButton
            )

            playerData.mediaType == MediaType.CHANNELS -> PlayerChannelsTopCardSection(
                serviceState, playerData, onPlayButton, mainUiState
            )
        }
    }
}

@Composable
private fun StyledText(text: String) {
    // Splits at every bar but uses only the first two parts. "Ann | News | Extra" shows bold "Ann"
    // then " | News" and drops "Extra". Text with no bar is all bold, and empty text stays empty.
    val parts = text.split("|")
    val boldPart = parts.getOrNull(0)?.trim() ?: ""
    val regularPart = parts.getOrNull(1)?.trim() ?: ""

    val annotatedString = buildAnnotatedString {
        append(boldPart)
        // The range starts at 0 and spans boldPart's length because the bold part is the first
        // thing appended.
        addStyle(SpanStyle(fontWeight = FontWeight.Bold), 0, boldPart.length)
        // The separator is re-added with single spaces only if the trimmed second part is
        // non-empty, so "Ann |" shows just a bold "Ann".
        if (regularPart.isNotEmpty()) {
            append(" | ")
            append(regularPart)
        }
    }

    Text(
        text = annotatedString,
        modifier = Modifier.padding(horizontal = 12.dp),
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
