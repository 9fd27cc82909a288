/*
 * Implements Runnable as an integer switch over pairs: each instance stores a kind, a target and
 * an argument, and run() casts both objects to the types that kind expects and forwards them,
 * usually to a static helper on a library class. The casts happen only when run executes, so the
 * constructor accepts any pairing and a mismatch surfaces as a ClassCastException on the executing
 * thread. Most branches are single calls. Kinds 2, 4, 7 and 16 first read fields or loop, and
 * kinds 22 and 28 give target and argument unusual roles.
 */
package app.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.app.p_2
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.BackgroundThreadStateHandler
import androidx.media3.common.util.ConditionVariable
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import androidx.media3.exoplayer.source.t0_2
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.extractor.SeekMap
import androidx.media3.ui.PlayerView
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.base.Function
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.google.common.collect.ImmutableCollection
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

/**
 * Runs one of several deferred callbacks, chosen by [kind], on [target] with [argument].
 */
@Suppress("UNCHECKED_CAST")
class RunnableDispatcher(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : Runnable {
    override fun run() {
        // In each one-line branch, both casts are evaluated before the helper is called, so a
        // wrong pairing throws from run without entering the helper.
        when (kind) {
            0 -> BackgroundThreadStateHandler.a(target as BackgroundThreadStateHandler, argument as Function<*, *>)
            1 -> NetworkTypeObserver.a(target as NetworkTypeObserver, argument as Context)
            2 -> {
                // Unlike kind 1, the NetworkTypeObserver is not the target itself. It is read from
                // the target field of a PaletteLambda at run time, and then cast.
                val pos = target as PaletteLambda
                NetworkTypeObserver.c(pos.target as NetworkTypeObserver, argument as Context)
            }
            3 -> Util.b(target as SettableFuture<*>, argument as ListenableFuture<*>)
            4 -> {
                // The finally block makes appCompatImageButton.a() run after command whether
                // command returns or throws. An exception from command still propagates out of
                // run, but only after a() has completed.
                val command = argument as Runnable
                val appCompatImageButton = target as p_2
                try {
                    command.run()
                } finally {
                    appCompatImageButton.a()
                }
            }
            5 -> { ViewTransition.a(target as ViewTransition, argument as Array<View>) }
            6 -> { DefaultSpecialEffectsController.c(target as DefaultSpecialEffectsController, argument as SpecialEffectsController.Operation) }
            7 -> {
                // Applies each operation's final state to its fragment's view within container, in
                // the order the effects appear in fragmentStore.a. Operations whose fragment has a
                // null view are skipped.
                val fragmentStore = target as androidx.fragment.app.i_2
                val container = argument as ViewGroup
                for (effect in fragmentStore.a) {
                    val operation = effect.operation
                    val view = operation.fragment.view
                    if (view != null) {
                        operation.finalState.applyState(view, container)
                    }
                }
            }
            8 -> { DispatchQueue.a(target as DispatchQueue, argument as Runnable) }
            9 -> { SimpleBasePlayer.p(target as SimpleBasePlayer, argument as ListenableFuture<*>) }
            // Here target is a plain Context rather than a wrapper object, and argument is a
            // ConditionVariable.
            10 -> AudioManagerCompat.a(target as Context, argument as ConditionVariable)
            11 -> { AudioRendererEventListener.EventDispatcher.l(target as AudioRendererEventListener.EventDispatcher, argument as String) }
            // Target is cast to the AudioSink.Listener interface rather than to DefaultAudioSink,
            // even though the static helper is declared on DefaultAudioSink.
            12 -> DefaultAudioSink.a(target as AudioSink.Listener, argument as AudioSink.AudioTrackConfig)
            // Target must be a Consumer and argument a MediaSourceEventListener; both go to the
            // static helper in that order.
            13 -> MediaSourceEventListener.EventDispatcher.a(target as Consumer<*>, argument as MediaSourceEventListener)
            14 -> (target as t0_2).i(argument as SeekMap)
            15 -> { PreloadMediaSource.f(target as PreloadMediaSource, argument as Timeline) }
            16 -> {
                // Calls onVideoSizeChanged on the listener held in field i of videoGraphWrapper.b,
                // passing b itself first and the new size second.
                val videoGraphWrapper = target as androidx.media3.exoplayer.video.e_2
                videoGraphWrapper.b.i.onVideoSizeChanged(videoGraphWrapper.b, argument as VideoSize)
            }
            17 -> { VideoRendererEventListener.EventDispatcher.f(target as VideoRendererEventListener.EventDispatcher, argument as VideoSize) }
            18 -> { VideoRendererEventListener.EventDispatcher.b(target as VideoRendererEventListener.EventDispatcher, argument as Exception) }
            19 -> { VideoRendererEventListener.EventDispatcher.i(target as VideoRendererEventListener.EventDispatcher, argument as String) }
            20 -> { PlayerView.a(target as PlayerView, argument as Bitmap) }
            21 -> `MultiInstanceInvalidationClient$callback$1`.a(target as MultiInstanceInvalidationClient, argument as Array<String>)
            // Roles differ from the other branches: target must be the Runnable, and argument the
            // TransactionExecutor.
            22 -> TransactionExecutor.a(target as Runnable, argument as TransactionExecutor)
            23 -> {
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(
                    target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper,
                    argument as WindowLayoutInfo
                )
            }
            24 -> (target as ComponentActivity).addObserverForBackInvoker(argument as OnBackPressedDispatcher)
            25 -> JobInfoSchedulerService.a(target as JobInfoSchedulerService, argument as JobParameters)
            26 -> com.google.android.material.datepicker.d_2.b(target as com.google.android.material.datepicker.d_2, argument as String)
            27 -> RemovalListeners.a(target as RemovalListener<*, *>, argument as RemovalNotification<*, *>)
            // Argument is passed uncast and first, so any object is accepted for it; only target
            // is checked by a cast.
            28 -> com.google.common.eventbus.d_2.a(argument, target as com.google.common.eventbus.d_2)
            else -> {
                // Every kind outside 0 to 28, negatives included, lands here. It requires target
                // to be a p_2 and argument an ImmutableCollection, and a mismatch throws when run
                // executes.
                com.google.common.util.concurrent.p_2.a
                (target as com.google.common.util.concurrent.p_2).r(argument as ImmutableCollection<*>)
            }
        }
    }
}
