/*
 * Bundles many small zero-argument callbacks into one class. The constructor stores a case number
 * and two captured values. On each call, invoke casts those values to the types that case expects
 * and forwards them to a Compose runtime, serialization, lifecycle, networking, navigation, ad or
 * player helper. Only the cases that write into a passed-in reference or state holder change
 * anything held here, and the return value is whatever the chosen call yields.
 */
package androidx.compose.runtime

import android.content.Context
import android.net.ConnectivityManager
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.a
import kotlinx.serialization.json.internal.b
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.ad.CompanionBanner
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.model.story.Story
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.download.DownloadStatus
import myPack.pack.infrastructure.network.NetworkConnectivityObserver
import myPack.pack.infrastructure.services.ads.AdsService
import myPack.pack.ui.composables.customViews.appBar.NavigationItem
import myPack.pack.ui.composables.customViews.appBar.navigateToRoute
import myPack.pack.ui.composables.views.discount.copyCodeOnClick
import myPack.pack.ui.composables.views.player.launchActionButtonAction
import myPack.pack.ui.composables.views.player.onRewindSeek
import myPack.pack.ui.composables.views.player.openBannerClickUrl
import myPack.pack.ui.composables.views.pocast.onPodcastCardClick
import myPack.pack.ui.composables.views.pocast.sharePodcast
import myPack.pack.ui.composables.views.settings.indexOfSelectedTheme
import myPack.pack.ui.uiData.AppTheme
import myPack.pack.ui.uiData.MainUiState
import myPack.pack.utils.openDestination
import kotlin.enums.EnumEntries
import kotlin.jvm.internal.Ref

/**
 * Runs one of several parameterless actions, chosen by [a], on the captured values [b] and [c].
 */
class m_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Function0<Any?> {
    /**
     * The casts are unchecked until this point, so a case number paired with values of the wrong
     * types fails here with ClassCastException rather than at construction.
     */
    override fun invoke(): Any? {
        // Any case number outside 0 to 24, including negative ones, falls through to the final
        // branch and is treated as a theme callback applied to a theme.
        return when (a) {
            0 -> ComposerImpl.a(b as ComposerImpl, c as MovableContentStateReference)
            1 -> Recomposer.b(b as MutableScatterSet<DerivedState<*>>, c as ControlledComposition)
            2 -> (b as Lifecycle).removeObserver(c as androidx.compose.ui.platform.e2_2)
            3 -> SealedClassSerializer.c(b as String, c as SealedClassSerializer<*>)
            4 -> EnumSerializer.a(b as EnumSerializer<*>, c as String)
            5 -> ObjectSerializer.b(b as String, c as ObjectSerializer<*>)
            6 -> CompositionErrorContextImpl.a(b as CompositionErrorContextImpl, c)
            7 -> (b as SerialDescriptor).a(c as Json)
            8 -> (b as SerialDescriptor).b(c as JsonNamingStrategy)
            // Removes the callback from the connectivity manager held by the observer, so the
            // observer must be the one the callback was registered with.
            9 -> (b as NetworkConnectivityObserver).connectivityManager.unregisterNetworkCallback(c as ConnectivityManager.NetworkCallback)
            10 -> AdsService.runAdCallback(b as Function0<Unit>, c as AdsService)
            // The assignment is a statement, so the branch ends in Unit explicitly. A caller
            // reading the IntRef afterwards sees the last percentage written, e.g. 42 for
            // InProgress with progressPercent 42.
            11 -> {
                (b as Ref.IntRef).element = (c as DownloadStatus.InProgress).progressPercent
                Unit
            }
            12 -> (b as Function1<Story, Unit>).invoke(c as Story)
            // The argument roles are swapped compared with case 14: here c is the controller and b
            // is the route string.
            13 -> (c as NavHostController).navigateToRoute(b as String)
            14 -> (b as NavHostController).openDestination((c as NavigationItem).route)
            // Prefers the program image link; if any step of that chain is null, it falls back to
            // the player item's image URI, and yields null when both are missing.
            15 -> ((b as State<MainUiState>).value.radioProgram?.program?.image?.link ?: (c as State<PlayerMediaItemModel?>).value?.imageUri)
            16 -> {
                (b as State<PlayerMediaItemModel?>).value?.let { (c as Function1<PlayerMediaItemModel, Unit>).invoke(it) }
                Unit
            }
            17 -> {
                (b as MutableState<Boolean>).value = false
                (c as Function0<Unit>).invoke()
            }
            18 -> (b as ApiResult).copyCodeOnClick(c as Context)
            19 -> (b as CoroutineScope).launchActionButtonAction(c as (() -> Unit) -> Unit)
            20 -> (b as ((Float, Float) -> Unit)).onRewindSeek(c as MutableFloatState)
            21 -> (b as CompanionBanner).openBannerClickUrl(c as Context)
            22 -> (b as Context).sharePodcast(c as Podcast)
            23 -> (b as Function1<Podcast, Unit>).onPodcastCardClick(c as Podcast)
            24 -> (b as EnumEntries<AppTheme>).indexOfSelectedTheme(c as State<AppTheme?>)
            else -> (b as (AppTheme) -> Unit).invoke(c as AppTheme)
        }
    }
}
