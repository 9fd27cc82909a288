/*
 * Implements Runnable as an integer switch: each instance stores one target object and a kind
 * code, and run() casts the target to the type that kind expects and forwards it to a matching
 * static helper or member call. Nothing is checked at construction. All casts and reads of the
 * target's state happen when run() executes, so a target whose type does not match its kind fails
 * only then, with a ClassCastException on the executing thread. Most branches are one-line
 * forwards; kinds 0, 5, 7, 12 and 19 do their work inline.
 */
package app.dispatch

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.EditText

import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransition
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import androidx.room.InvalidationTracker

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.search.SearchBar
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.installations.FirebaseInstallations
import com.lansano.otpublishers.headless.UI.TVUI.fragments.j0_2

import deferred.DeferredTask

import java.util.ArrayList

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * Both fields are fixed at construction. The type target must have depends only on kind, and the
 * compiler cannot check that pairing. The suppression covers generic casts such as ArrayList<View>
 * and Function0<*>?, which cannot be checked at run time.
 */
@Suppress("UNCHECKED_CAST")
class ActionRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    /**
     * Only kind 12 takes a lock; every other branch runs without synchronization on whatever
     * thread executes this runnable.
     */
    override fun run() {
        // Kinds 0 to 28 each have a branch. Any other value, negatives included, falls to the else
        // branch, which casts target to j0_2 and calls its a().
        when (kind) {
            0 -> {
                // The listener lookup through pos.a and the network type read from pos.c both
                // happen when run executes, not when the runnable is built. If pos.a.get() yields
                // null, the branch does nothing.
                val pos = target as androidx.media3.common.util.e_2
                val listener = pos.a.get() as NetworkTypeObserver.Listener?
                listener?.onNetworkTypeChanged(pos.c.getNetworkType())
            }
            1 -> AndroidComposeView.c(target as AndroidComposeView)
            2 -> { AndroidComposeViewAccessibilityDelegateCompat.c(target as AndroidComposeViewAccessibilityDelegateCompat) }
            3 -> { Carousel.a(target as Carousel) }
            4 -> ActivityCompat.a(target as Activity)
            5 -> {
                // The element is read at run time, so the function the ref holds when the runnable
                // executes is the one invoked, even if it was replaced after construction. A null
                // element is skipped.
                val function0 = (target as Ref.ObjectRef<*>).element as Function0<*>?
                function0?.invoke()
            }
            6 -> FragmentTransition.setViewVisibility(target as ArrayList<View>, 4)
            7 -> {
                // Logs only when the manager's verbose check passes. It then completes every
                // effect in fragmentStore.a, passing the store itself to completeEffect.
                val fragmentStore = target as androidx.fragment.app.i_2
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                for (effect in fragmentStore.a) {
                    effect.operation.completeEffect(fragmentStore)
                }
            }
            8 -> { Fragment.b(target as Fragment) }
            9 -> FragmentManager.c(target as FragmentManager)
            10 -> { ProcessLifecycleOwner.a(target as ProcessLifecycleOwner) }
            11 -> { DefaultAudioSink.b(target as DefaultAudioSink) }
            12 -> {
                // Under the lock held in idleStateTracker.a, decrements counter l unless flag m is
                // set. For example, l at 1 becomes 0, so a() is called; l at 0 becomes -1, so an
                // IllegalStateException is stored in n instead. Any positive result does nothing
                // further. The inner synchronized block on the same lock re-enters, because JVM
                // monitors are reentrant.
                val idleStateTracker = target as androidx.media3.exoplayer.mediacodec.g_2
                synchronized(idleStateTracker.a) {
                    if (!idleStateTracker.m) {
                        idleStateTracker.l--
                        val remaining = idleStateTracker.l
                        if (remaining <= 0L) {
                            if (remaining < 0) {
                                val illegalStateException = IllegalStateException()
                                synchronized(idleStateTracker.a) {
                                    idleStateTracker.n = illegalStateException
                                }
                            } else {
                                idleStateTracker.a()
                            }
                        }
                    }
                }
            }
            13 -> { DefaultPreloadManager.h(target as DefaultPreloadManager) }
            14 -> { PlaybackVideoGraphWrapper.b(target as PlaybackVideoGraphWrapper) }
            15 -> { DefaultTimeBar.b(target as DefaultTimeBar) }
            16 -> { PlayerControlView.b(target as PlayerControlView) }
            17 -> (target as PlayerView).invalidate()
            18 -> { InvalidationTracker.a(target as InvalidationTracker) }
            19 -> {
                // Runs the stored runnable at most once per assignment: the field is cleared after
                // the call, so a later run finds null and does nothing. If the runnable throws,
                // the clear is skipped and the field keeps its value.
                val reportFullyDrawnExecutor = target as DeferredTask
                val runnable = reportFullyDrawnExecutor.runnable
                if (runnable != null) {
                    runnable.run()
                    reportFullyDrawnExecutor.runnable = null
                }
            }
            20 -> ComponentDialog.a(target as ComponentDialog)
            21 -> { FullyDrawnReporter.a(target as FullyDrawnReporter) }
            22 -> { WorkInitializer.b(target as WorkInitializer) }
            23 -> CarouselLayoutManager.j(target as CarouselLayoutManager)
            24 -> { DateSelector.a(target as EditText) }
            25 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            26 -> SearchBar.f(target as SearchBar)
            27 -> { SideSheetBehavior.c_2.a(target as SideSheetBehavior.c_2) }
            28 -> { FirebaseInstallations.d(target as FirebaseInstallations) }
            else -> (target as j0_2).a()
        }
    }
}
