/*
 * Each instance fixes a selector and two captured values, and invoke casts those captures and its
 * own argument to the types the chosen branch needs before forwarding them to that branch's
 * target. The selector must be paired with captures of matching types, or a cast throws
 * ClassCastException. Any selector outside 0 to 23 reaches the Operations branch.
 */
package app.coroutines

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.webkit.WebView
import androidx.arch.core.util.Function
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.media3.exoplayer.ExoPlayer
import androidx.savedstate.serialization.SavedStateConfiguration
import com.google.accompanist.pager.PagerState
import java.util.concurrent.CompletableFuture
import futures.DeferredListenableFuture
import lambdas.ListIndexFunction
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.guava.ListenableFutureKt
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.serialization.KSerializer
import myPack.pack.data.api.ApiResult
import myPack.pack.ui.composables.views.chart.launchScrollToPage
import myPack.pack.ui.composables.views.home.`ComposableSingletons$ContestSectionKt`
import myPack.pack.ui.composables.views.home.`ComposableSingletons$StoriesSectionKt`
import myPack.pack.ui.composables.views.news.article.createInstagramStateWebView
import myPack.pack.ui.composables.views.news.article.createTwitterWebView
import myPack.pack.ui.composables.views.player.onSeekFinished
import myPack.pack.ui.composables.views.player.createVideoPlayerView
import myPack.pack.ui.composables.views.onSleepTurnOff
import myPack.pack.ui.composables.views.home.ContestImageItem
import myPack.pack.ui.composables.views.home.StoriesRowItem
import myPack.pack.ui.uiData.MainUiState
import myPack.pack.ui.uiData.SleepPickerValue
import myPack.pack.ui.viewModels.MainViewModel
import tasks.HandlerTask

// One class serves many one-argument callbacks; the selector picks which captured operation runs.
class ActionFunctionRef(
   @JvmField val selector: Int,
   @JvmField val first: Any?,
   @JvmField val second: Any?
) : Function1<Any?, Any?> {
   override fun invoke(o: Any?): Any? {
      return when (selector) {
         0 -> {
            // MutexImpl.unlock rejects an owner other than the one holding the lock, so the
            // captured continuation must carry the owner used when locking.
            val owner = (second as ContinuationWithOwner).owner
            (first as MutexImpl).unlock(owner)
            Unit
         }
         // The argument is cast to a nullable Throwable, so null is accepted here, while the
         // captured Throwable must be non-null.
         1 -> Recomposer.c(first as Recomposer, second as Throwable, o as Throwable?)
         2 -> Recomposer.f(first as ControlledComposition, second as MutableScatterSet<Any>, o)
         // Selectors 3 to 5 all capture a MediatorLiveData as first. They differ in the second
         // capture (a Kotlin function, a BooleanRef or an arch Function) and pass the argument
         // uncast.
         3 -> Transformations.a(first as MediatorLiveData<Any?>, second as Function1<Any?, Any?>, o)
         4 -> Transformations.d(first as MediatorLiveData<Any?>, second as Ref.BooleanRef, o)
         5 -> Transformations.b(first as MediatorLiveData<Any?>, second as Function<Any?, Any?>, o)
         6 -> {
            val bundle = o as Bundle
            SerializableSaverKt.a(first as KSerializer<Any?>, second as SavedStateConfiguration, bundle)
         }
         7 -> {
            // The Int cast unboxes the argument, so a null or non-Int argument throws before the
            // call.
            val intValue = o as Int
            `SnapshotStateList$Companion$CREATOR$1`.a(first as Parcel, second as ClassLoader, intValue)
         }
         8 -> `SequencesKt___SequencesKt$minus$1`.a(first as Ref.BooleanRef, second, o)
         9 -> {
            val viewModel = second as MainViewModel
            val value = o as SleepPickerValue
            onSleepTurnOff(first as () -> Unit, viewModel, value)
         }
         10 -> {
            val intValue = o as Int
            launchScrollToPage(first as CoroutineScope, second as PagerState, intValue)
         }
         11 -> {
            val scope = o as LazyListScope
            // The list gets a fixed leading item, one item per entry and a fixed trailing item.
            // With 3 entries that is 5 items, and with none only the two fixed ones remain.
            val singletons = `ComposableSingletons$ContestSectionKt`
            scope.item(content = singletons.`getLambda_1$app_release`())
            val entries = first as List<*>
            scope.items(
               entries.size,
               ListIndexFunction(entries, 2),
               itemContent = composableLambdaInstance(
                  963128593, true,
                  ContestImageItem(entries, second as Context)
               )
            )
            scope.item(content = singletons.`getLambda_2$app_release`())
            Unit
         }
         12 -> {
            val scope = o as LazyListScope
            val singletons = `ComposableSingletons$StoriesSectionKt`
            scope.item(content = singletons.`getLambda_1$app_release`())
            val result = first as ApiResult<*>
            scope.items(
               ((result as ApiResult.Success<*>).value as List<*>).size,
               itemContent = composableLambdaInstance(
                  -202976792, true,
                  StoriesRowItem(result, second as Function1<Any?, Any?>)
               )
            )
            scope.item(content = singletons.`getLambda_2$app_release`())
            Unit
         }
         13 -> {
            val context = o as Context
            createInstagramStateWebView(first as MutableState<Any?>, second as String, context)
         }
         14 -> {
            val context = o as Context
            createTwitterWebView(first as Array<WebView>, second as String, context)
         }
         15 -> {
            val floatValue = o as Float
            onSeekFinished(first as () -> Unit, second as MutableFloatState, floatValue)
         }
         16 -> {
            val context = o as Context
            // Selectors 13, 14 and 16 receive a Context as the argument. Selector 16 also captures
            // a Context of its own, and both are passed on.
            createVideoPlayerView(first as Context, second as ExoPlayer, context)
         }
         17 -> {
            val result = o as ApiResult<*>
            // Updates the UI state in a compare-and-set loop: read the current value, build a copy
            // carrying result, and retry if another writer changed the flow in between, so a
            // concurrent change is not lost.
            val flow: MutableStateFlow<MainUiState> = (first as MainViewModel)._mainUiState
            var value: MainUiState
            do {
               value = flow.value
            } while (!flow.compareAndSet(
                  value,
                  MainUiState.`copy$default`(
                     value, null, null, null, null, null, null, null,
                     result, null, false, null, null, null, null, null, null, 65407, null
                  )
               )
            )
            (second as Ref.ObjectRef<Any?>).element = result
            // The captured ObjectRef receives the same result only after the state has been
            // stored.
            Unit
         }
         18 -> {
            val function = o as Function1<Any?, Any?>
            // Selectors 18 to 20 pair a captured owner with a captured request or command. The
            // argument, cast to the type each target expects, goes in as the third value.
            FontFamilyResolverImpl.a(first as FontFamilyResolverImpl, second as TypefaceRequest, function)
         }
         19 -> {
            val result = o as TypefaceResult
            TypefaceRequestCache.a(first as TypefaceRequestCache, second as TypefaceRequest, result)
         }
         20 -> {
            val processor = second as EditProcessor
            val command = o as EditCommand
            EditProcessor.a(first as EditCommand, processor, command)
         }
         21 -> {
            val task = second as HandlerTask
            // Selectors 21 to 23 take the argument as a nullable Throwable, so they accept null as
            // well as an exception.
            HandlerContext.c(first as HandlerContext, task, o as Throwable?)
         }
         22 -> FutureKt.b(first as CompletableFuture<Any?>, second as Deferred<Any?>, o as Throwable?)
         23 -> ListenableFutureKt.a(first as DeferredListenableFuture, second as Deferred<Any?>, o as Throwable?)
         else -> Operations.a(first as Operations, second as String, o)
      }
   }
}
