/*
 * Builds the app's root screen inside the safe-drawing insets. It holds a nav controller with app
 * bars, the navigation graph, a mini player pinned to the bottom, a full-screen modal sheet, an
 * exit dialog and a snackbar overlay. Two pieces of state are shared: `showBottomSheet` records
 * which sheet is shown and `exitDialogState` flags the dialog. `openBottomSheet` and
 * `closeBottomSheet` change `showBottomSheet` together with the Material sheet state inside one
 * coroutine. Back presses close an open sheet first, then pop the back stack, and ask before
 * exiting. Route changes are resolved to strings and reported through `onNewAudienceEvent`, and
 * `SnackbarViewModel` messages are shown one at a time.
 */
package myPack.pack.ui.composables.views

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.compose.currentBackStackEntryAsState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.channel.Channel
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.model.story.Story
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MusicServiceActions
import myPack.pack.infrastructure.snackbar.SnackbarMessage
import myPack.pack.ui.composables.customViews.SnackBar
import myPack.pack.ui.composables.customViews.appBar.MainAppBar
import myPack.pack.ui.composables.customViews.appBar.MainBottomBar
import myPack.pack.ui.composables.customViews.player.BottomPlayerView
import myPack.pack.ui.composables.navigation.Navigation
import myPack.pack.ui.uiData.BottomSheetState
import myPack.pack.ui.uiData.SleepPickerValue
import myPack.pack.ui.viewModels.MainViewModel
import myPack.pack.ui.viewModels.SnackbarViewModel

/**
 * The host's callbacks and story state are passed on to the bars and `Navigation`. Service,
 * player, position and UI flows come from `mainViewModel` and are collected with lifecycle
 * awareness, so collection pauses while the lifecycle is below STARTED.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("DEPRECATION")
@Composable
fun MainScreen(
    onNewAudienceEvent: (String) -> Unit,
    resetConsent: () -> Unit,
    showAd: ((() -> Unit) -> Job),
    mainViewModel: MainViewModel,
    onStoryClick: (Int) -> Unit,
    storyState: State<ApiResult<List<Story>>>,
    onDiscountClick: () -> Unit,
    npa: Int
) {
    // The insets are applied to the outer `Box`, so the `Scaffold` and the snackbar drawn after it
    // are laid out inside the safe-drawing area.
    val safeDrawingModifier = Modifier
        .fillMaxSize()
        .windowInsetsPadding(WindowInsets.safeDrawing)

    Box(safeDrawingModifier) {
        // The controller is remembered across recompositions, so `DestinationTracker`, whose
        // effect is keyed on it, starts collecting once.
        val controller = rememberNavController()
        DestinationTracker(controller, onNewAudienceEvent)
        val scope = rememberCoroutineScope()
        // This entry state drives both the top bar visibility and the home-screen check in the
        // back handler.
        val navStackBackEntry = controller.currentBackStackEntryAsState()

        val snackbarViewModel = hiltViewModel<SnackbarViewModel>()
        val snackbarMessageState = snackbarViewModel.snackbarMessages.collectAsStateWithLifecycle()
        val snackbarHostState = remember { SnackbarHostState() }

        // With `skipPartiallyExpanded` set, `expand()` goes straight to full height, so the sheet
        // is only ever fully shown or hidden.
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        val serviceState = mainViewModel.serviceState.collectAsStateWithLifecycle()
        val playerMediaData = mainViewModel.playerMediaData.collectAsStateWithLifecycle()
        // Null until something is played; the views below read it only once the player has media.
        @Suppress("UNCHECKED_CAST")
        val playerDataState = playerMediaData as State<PlayerMediaItemModel>
        val playerPositionState = mainViewModel.playerPositionState.collectAsStateWithLifecycle()
        val mainUiState = mainViewModel.mainUiState.collectAsStateWithLifecycle()

        val showBottomSheet: MutableState<BottomSheetState> =
            remember { mutableStateOf<BottomSheetState>(BottomSheetState.None) }

        val exitDialogState = remember { mutableStateOf(false) }

        // The state value is set before `expand()` so the sheet block below is composed when the
        // animation runs. Example: `BottomSheetState.Player` with `shouldTrack` true reports
        // "Player". The returned `Job` lets a caller wait for or cancel the expansion.
        val openBottomSheet: (BottomSheetState, Boolean) -> Job = remember {
            { sheetState: BottomSheetState, shouldTrack: Boolean ->
                val eventName = sheetState::class.simpleName
                // `simpleName` is null for anonymous classes, in which case no event is sent.
                if (eventName != null && shouldTrack) {
                    onNewAudienceEvent(eventName)
                }
                scope.launch {
                    showBottomSheet.value = sheetState
                    bottomSheetState.expand()
                }
            }
        }

        // Setting `None` removes the sheet block from composition, and then `hide()` runs on the
        // sheet state in the same coroutine.
        val closeBottomSheet: () -> Job = remember {
            {
                scope.launch {
                    showBottomSheet.value = BottomSheetState.None
                    bottomSheetState.hide()
                }
            }
        }

        val onPlayButton: (PlayerMediaItemModel) -> Unit = remember {
            { playerMediaData: PlayerMediaItemModel ->
                mainViewModel.onPlayButton(playerMediaData)
            }
        }
        // The program id is inserted into the route unchanged, and navigation happens before the
        // view model is told about the card.
        val onProgramCard: (String) -> Unit = remember {
            { programId: String ->
                controller.navigate("programView/$programId")
                mainViewModel.onProgramCard(programId)
            }
        }
        val onChannelCard: (Channel) -> Unit = remember {
            { channel: Channel ->
                mainViewModel.onChannelCard(channel)
            }
        }
        // The podcast is stored in the view model before the info destination is pushed.
        val onShowPodcastInfo: (Podcast) -> Unit = remember {
            { podcast: Podcast ->
                mainViewModel.setPodcastInfo(podcast)
                controller.navigate("podcastInfoView")
            }
        }
        // The sheet is closed before the sleep setting is applied, so the picker disappears even
        // if the view model call takes effect later.
        val onSleepTurnOff: (SleepPickerValue) -> Unit = remember {
            { sleepPickerValue: SleepPickerValue ->
                closeBottomSheet()
                mainViewModel.sleepTurnOff(sleepPickerValue)
            }
        }
        // A null fraction is passed to the view model as is; this lambda adds no handling of its
        // own.
        val onSeekChanged: (MusicServiceActions, Float?) -> Unit = remember {
            { action: MusicServiceActions, seekFraction: Float? ->
                mainViewModel.onSeek(action, seekFraction)
            }
        }
        val onSeekEnded: () -> Unit = remember {
            {
                mainViewModel.onSeekEnded()
            }
        }

        // While no media is loaded, the effect is not in composition. When a new uri arrives, the
        // player sheet opens without an audience event. The same uri emitted again does not reopen
        // it, but going to null and back does.
        if (playerMediaData.value != null) {
            LaunchedEffect(playerMediaData.value?.uri) {
                openBottomSheet(BottomSheetState.Player, false)
            }
        }

        // Back order is: close any open sheet; on `homeView` ask before exiting; otherwise pop if
        // there is a previous entry; with nothing to pop, ask as well.
        BackHandler {
            val currentState = showBottomSheet.value

            if (currentState != BottomSheetState.None) {
                closeBottomSheet()
            } else {
                val currentEntry = navStackBackEntry.value
                // A null current entry skips this branch and falls through to the pop check.
                if (currentEntry != null && currentEntry.isHomeScreen()) {
                    exitDialogState.value = true
                } else if (controller.previousBackStackEntry != null) {
                    controller.popBackStack()
                } else {
                    exitDialogState.value = true
                }
            }
        }

        val context = LocalContext.current
        // The captured context is cast to `Activity`, and a ClassCastException is thrown if it is
        // not one. `finishAndRemoveTask` ends the activity and also removes its task from recents.
        val onFinishFlow: () -> Unit = remember {
            {
                (context as Activity).finishAndRemoveTask()
            }
        }
        Scaffold(
            topBar = {
                if (!navStackBackEntry.value.isArticleScreen()) {
                    // The app bar is left out for any route containing "articleView", including
                    // routes with arguments.
                    MainAppBar(navController = controller)
                }
            },
            bottomBar = {
                MainBottomBar(
                    navController = controller,
                    drawerAction = openBottomSheet,
                    showAd = showAd
                )
            }
        ) { innerPadding ->
            Box(
                modifier = Modifier
                    .padding(innerPadding)
            ) {
                Navigation(
                    navController = controller,
                    resetConsent = resetConsent,
                    mainDataState = mainUiState,
                    serviceState = serviceState,
                    onProgramCard = onProgramCard,
                    onChannelCard = onChannelCard,
                    onPlayButton = onPlayButton,
                    playerDataState = playerDataState,
                    storyState = storyState,
                    onStoryClick = onStoryClick,
                    onShowPodcastInfo = onShowPodcastInfo,
                    onDiscountClick = onDiscountClick,
                    npa = npa
                )
                // The mini player is drawn after `Navigation` in the same `Box`. It overlays the
                // bottom 64dp of the content rather than shrinking it.
                BottomPlayerView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                        .align(Alignment.BottomCenter),
                    onItemClick = openBottomSheet,
                    playerDataState = playerDataState,
                    mainDataState = mainUiState,
                    serviceState = serviceState,
                    onPlayButton = onPlayButton
                )
                // The sheet exists in composition only while a sheet kind is set, which is why
                // both open paths set the value before animating.
                if (showBottomSheet.value != BottomSheetState.None) {
                    // Unlike `closeBottomSheet`, this only clears the state and does not call
                    // `hide()`.
                    val dismissBottomSheet = remember {
                        {
                            showBottomSheet.value = BottomSheetState.None
                        }
                    }
                    @Suppress("DEPRECATION")
                    ModalBottomSheet(
                        onDismissRequest = dismissBottomSheet,
                        modifier = Modifier
                            .fillMaxSize(),
                        sheetState = bottomSheetState,
                        shape = RectangleShape,
                        containerColor = MaterialTheme.colorScheme.primaryContainer,
                        dragHandle = {}
                    ) {
                        // DrawerContent picks the view for the sheet state: the player (also for
                        // PodcastInfo) or the menu; the sheet's own snackbar shows above it.
                        val sheetContent = remember {
                            // This is built once each time the sheet enters composition. It
                            // receives `State` holders and remembered callbacks, so it reads
                            // current values without being rebuilt.
                            ModalSheetContent(
                                controller, showBottomSheet, closeBottomSheet, playerDataState,
                                serviceState, mainUiState, playerPositionState, onPlayButton,
                                onChannelCard, onSeekEnded, onSeekChanged, onSleepTurnOff,
                                onShowPodcastInfo, resetConsent, snackbarHostState,
                                snackbarMessageState, snackbarViewModel
                            )
                        }
                        // `Content` is invoked with `sheetContent` as its receiver.
                        with(sheetContent) { Content() }
                    }
                }
                if (exitDialogState.value) {
                    // This is remembered so the dialog and the No button share one dismiss lambda
                    // across recompositions.
                    val dismissDialog = remember { { exitDialogState.value = false } }
                    AlertDialog(
                        onDismissRequest = dismissDialog,
                        // Yes clears the flag before closing the app; No only clears it.
                        confirmButton = {
                            TextButton(onClick = {
                                exitDialogState.value = false
                                onFinishFlow()
                            }) { Text(stringResource(R.string.yes)) }
                        },
                        dismissButton = {
                            TextButton(onClick = dismissDialog) { Text(stringResource(R.string.no)) }
                        },
                        text = { Text(stringResource(R.string.exit_dialog_text)) }
                    )
                }
            }
        }
        // The snackbar is placed after the `Scaffold` in the root `Box` and raised with `zIndex`,
        // so it draws over the bars and content. The dismiss action is recreated on every
        // recomposition of this block.
        Snackbar(
            snackbarHostState = snackbarHostState,
            snackbarMessageState = snackbarMessageState,
            removeMessage = SnackbarDismissAction(snackbarViewModel, 0)
        )
    }
}

/**
 * The host renders the custom `SnackBar` from `snackbarMessageState`, not from the host's snackbar
 * data. `showSnackbar` is used only to time the display with the message's duration; the text
 * given to it is not shown.
 */
@Composable
fun Snackbar(
    snackbarHostState: SnackbarHostState,
    snackbarMessageState: State<SnackbarMessage?>,
    removeMessage: () -> Unit
) {
    val modifier = Modifier.zIndex(10f)
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier
    ) {
        snackbarMessageState.value?.let { snackbarMessage ->
            SnackBar(
                message = snackbarMessage
            )
        }
    }
    // The effect restarts for each new message and suspends in `showSnackbar` until it times out
    // or is dismissed, then calls `removeMessage`. If the message changes mid-display, the running
    // effect is cancelled inside `showSnackbar`, so `removeMessage` is not reached for the old
    // one. A null value calls `removeMessage` at once.
    LaunchedEffect(snackbarMessageState.value) {
        val message = snackbarMessageState.value
        if (message != null) {
            snackbarHostState.showSnackbar(
                message = "",
                duration = message.duration
            )
        }
        removeMessage()
    }
}

@Composable
private fun DestinationTracker(
    controller: NavController,
    onNewAudienceEvent: (String) -> Unit
) {
    // Keyed on the controller, the collection lasts as long as this composable stays composed with
    // the same controller.
    LaunchedEffect(controller) {
        val destinationsFlow = controller.currentBackStackEntryFlow
            .map { entry ->
                val route = entry.destination.route
                // Every argument is read with `getString`. Keys whose value is not a string
                // resolve to an empty value in the route.
                val argMap = entry.arguments?.keySet()
                    ?.associateWith { key -> entry.arguments?.getString(key).orEmpty() }
                    .orEmpty()
                // Substitute the argument placeholders in the route with their actual values
                route?.let {
                    // Each `{key}` placeholder is replaced by its value. Example:
                    // "programView/{programId}" with programId "42" becomes "programView/42".
                    argMap.entries.fold(it) { acc, (key, value) ->
                        acc.replace(
                            oldValue = "{$key}",
                            newValue = value
                        )
                    }
                } ?: entry.destination.id.toString()
            }
            .distinctUntilChanged()
        destinationsFlow
            .filterNot { it == "newsView" }
            .collect(AudienceEventCollector(onNewAudienceEvent))
    }
}

/**
 * A null entry or null route gives false. The match is by substring, so any route containing
 * "articleView" counts.
 */
private fun NavBackStackEntry?.isArticleScreen(): Boolean {
    val currentDestination = this?.destination
    val currentRoute = currentDestination?.route
    return currentRoute?.contains("articleView") == true
}

/**
 * Unlike the article check, this needs an exact route match, so a "homeView" route carrying
 * arguments would not count.
 */
private fun NavBackStackEntry?.isHomeScreen(): Boolean {
    val currentDestination = this?.destination
    val currentRoute = currentDestination?.route
    return currentRoute == "homeView"
}
