/*
 * Runs one of fourteen or more small UI and service actions through a single no-argument function
 * object that returns its result. The object stores an integer kind and three untyped slots. The
 * constructors fill those slots, and invoke() casts them to the types that the chosen kind
 * expects, then calls the matching callback or helper. A kind only works when its slots were
 * filled in the layout its branch reads. Otherwise the first cast that doesn't match throws
 * ClassCastException.
 */
package myPack.pack.ui.composables.customViews.drawer

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.changelist.OperationKt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.DropUnlessLifecycleKt
import androidx.work.Data
import androidx.work.impl.utils.WorkProgressUpdater
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import myPack.pack.data.model.channel.Channel
import myPack.pack.data.model.news.NewsModel
import myPack.pack.data.model.news.article.ArticleData
import myPack.pack.data.model.news.article.Tts
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.model.rds.RdsData
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MediaType
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.composables.customViews.picker.PickerState
import myPack.pack.ui.composables.views.hideBottomSheet
import myPack.pack.ui.composables.views.news.article.playTtsItem
import myPack.pack.ui.composables.views.player.onVoteClicked
import myPack.pack.ui.composables.views.pocast.PodcastActionPerformCoroutine
import myPack.pack.ui.composables.views.pocast.downloadStatusOf
import myPack.pack.ui.composables.views.pocast.updatePodcastsCard
import myPack.pack.ui.composables.views.redPhone.RedPhoneAction
import myPack.pack.ui.composables.views.redPhone.invokeActionCallback
import myPack.pack.ui.uiData.MainUiState
import myPack.pack.ui.uiData.PodcastAction
import myPack.pack.ui.uiData.SleepPickerValue
import myPack.pack.ui.viewModels.MainViewModel

/**
 * Runs one of several bundled actions, chosen by [kind], on the captured values.
 */
class MultiActionInvoker : () -> Any? {

    /**
     * Picks the branch in invoke(). Values 0 to 13 each have their own branch, and any other value
     * falls through to the else branch.
     */
    @JvmField val kind : Int
    /**
     * What the three slots hold depends on kind. They are typed Any?, so their types are checked
     * only by the casts inside invoke().
     */
    @JvmField val first : Any?
    @JvmField val second : Any?
    @JvmField val third : Any?


    constructor(state : MutableState<*>,
                first : Any?,
                second : Any?,
                kind : Int
    ){
        // The state argument goes into the third slot, where kinds 0, 6 and 7 read it as the
        // MutableState<Boolean> flag.
        this.kind = kind
        this.third = state
        this.first = first
        this.second = second
    }

    constructor(first : Any?,
                second : Any?,
                third : Any?,
                kind : Int
    ){
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes kind 3. The two callbacks are stored crosswise: onClick goes into the first slot and
     * onOther into the third, matching how branch 3 reads them.
     */
    constructor(tag: String, onOther: () -> Unit, onClick: (String) -> Unit){
        kind = 3
        second = tag
        third = onOther
        first = onClick
    }

    /**
     * Fixes kind 2. The scope, sheet state and visibility flag are stored in the slots that branch
     * 2 passes to hideBottomSheet.
     */
    constructor(scope: CoroutineScope,
                showBottomSheet: MutableState<*>,
                sheetState: SheetState,
    ){
        kind = 2
        first = scope
        third = showBottomSheet
        second = sheetState
    }


    /**
     * Generic function types are erased at run time, so a lambda cast with the wrong parameter
     * types passes here and fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {

        // Branches that end in Unit return Unit. Every other branch returns whatever its delegated
        // helper returns.
        return when(kind){

            0 ->{
                // Maps the picker's current text to a SleepPickerValue and passes it to the
                // callback, then sets the flag to false.
                val value = SleepPickerValue.getValue((second as PickerState).selectedItem.value)
                (first as (SleepPickerValue?) -> Unit)(value)
                (third as MutableState<Boolean>).value = false
                Unit
            }

            1 ->{
                // When the RDS data or its current entry is null, the title and artist are passed
                // as null, and img becomes the text "null" because toString() is called on a null
                // value.
                val response = second as RdsData?
                val model = Channel.toMediaData(
                    third as Channel,
                    response?.now?.title,
                    response?.now?.artist,
                    MediaType.MAIN_CHANNEL
                )
                (first as (PlayerMediaItemModel) -> Unit)(model.copy(img = response?.now?.img.toString()))
                Unit
            }

            2 ->{
                 (first as CoroutineScope).hideBottomSheet(third as MutableState<Boolean>, (second as SheetState))
            }

            3 ->{
                val tag = second as String
                // Only the exact tag "ot" runs the other callback. Any other tag, including an
                // empty one, is passed to the click callback.
                if (tag == "ot") (third as () -> Unit).invoke() else (first as (String) -> Unit)(tag)
                Unit
            }

            4 ->{
                (first as (String) -> Unit)("${(second as NewsModel).id}-${third as String}")
                Unit
            }

            5 ->{
                playTtsItem(first as (Any?) -> Unit, second as Tts, third as ArticleData)
            }

            6 ->{
                onVoteClicked(third as MutableState<Boolean>, first as (Any?, Any?) -> Unit, second as PlayerMediaItemModel)
            }

            // Clears the flag before the coroutine is launched, so the flag is already false while
            // the podcast action runs.
            7 ->{

                (third as MutableState<Boolean>).value = false

                (first as CoroutineScope).launch(block = PodcastActionPerformCoroutine(second as PodcastAction))
                Unit
            }

            8 ->{
                downloadStatusOf(first as MutableMap<String, Boolean?>, second as Podcast, third as MutableMap<String, Float>)
            }

            9 ->{
                updatePodcastsCard(first as State<MainUiState>, second as Podcast, third as MutableMap<String, Boolean?>)
            }

            10 ->{
                invokeActionCallback(first as (Any?, Any?) -> Unit, second as Context, third as RedPhoneAction)
            }

            11 ->{
                // The item is held in an ObjectRef so the downloaded-copy swap below replaces what
                // the service calls at the end receive.
                val mediaItem = first as Ref.ObjectRef<PlayerMediaItemModel>
                val viewModel = second as MainViewModel
                // Branches on the media type's ordinal, so reordering the MediaType constants
                // changes which branch each item takes.
                when (mediaItem.element.mediaType.ordinal) {
                    2 -> {
                        viewModel.activeRdsJob?.cancel()
                        viewModel.observeRadioProgram()
                    }
                    0 -> {
                        viewModel._mainUiState.update { it.copy(activeRdsData = null) }
                        viewModel.observeActiveRdsData(mediaItem.element)
                    }
                    else -> {
                        viewModel._mainUiState.update { it.copy(activeRdsData = null) }
                        viewModel.activeRdsJob?.cancel()
                        // Replay a downloaded copy of the podcast when one matches the selected item
                        val downloaded = viewModel.mainUiState.value.downloadedPodcasts?.data?.firstOrNull { podcast ->
                            val selected = third as PlayerMediaItemModel
                            // A podcast matches only when both its node_id text equals the song id
                            // and its program node_id equals the node id. The first match is used.
                            podcast.node_id.toString() == selected.songId &&
                                podcast.program?.node_id == selected.nodeId
                        }
                        if (downloaded != null) {
                            mediaItem.element = Podcast.toMediaData(downloaded, true)
                        }
                    }
                }
                // NOT_INIT and the two pause states each have their own handler. Every other state
                // goes to play-or-prepare.
                when (viewModel.serviceState.value) {
                    MusicServiceState.NOT_INIT -> viewModel.onServiceNotInit(mediaItem.element)
                    MusicServiceState.PAUSE,
                    MusicServiceState.PAUSED_FROM_RECEIVERS -> viewModel.onServicePause(mediaItem.element)
                    else -> viewModel.onServicePlayOrPrepare(mediaItem.element)
                }
                Unit
            }

            // Kinds 12 and 13, and every kind not listed above, pass their three slots unchanged
            // to static helpers and return what those helpers return.
            12 ->{
                DropUnlessLifecycleKt.a(first as LifecycleOwner, second as Lifecycle.State, third as () -> Unit)
            }

            13 ->{
                WorkProgressUpdater.a(first as WorkProgressUpdater, second as UUID, third as Data)
            }

            else -> {
                OperationKt.a(first as Anchor, second as SlotWriter, third as OperationErrorContext)
            }
        }

    }
}
