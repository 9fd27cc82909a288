/*
 * Bundles many small callback interfaces into one final class so a single object type can stand in
 * for each of them. Most methods forward their arguments to a static helper elsewhere, and those
 * that switch on variant use it to pick among several helpers, sending any unmatched value to a
 * default branch. The other methods ignore variant, and onSchedule and handle do nothing. One
 * instance implements every interface, so a variant chosen for one switch still lands in the
 * default branch of every other switch if those methods are called.
 */
package com.google.android.datatransport.runtime;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.work.ListenableWorker;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.internal.MultiViewUpdateListener;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.io.q_2;
import com.google.common.io.s;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.List;

// Shared callback implementation; variant selects the behaviour of the methods that switch on it.
public final class ProxyDispatcher implements TransportScheduleCallback, s, ShapeAppearanceModel.CornerSizeUnaryOperator, com.google.android.material.internal.b, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, ComponentRegistrarProcessor, Deferred.DeferredHandler, Continuation, Transformer, ShouldPauseCallback, CacheKeyFactory, ListenerSet.Event, Id3Decoder.FramePredicate, ListenerSet.IterationFinishedEvent, CallbackToFutureAdapter.Resolver, DrmSessionManager.DrmSessionReference, TextInclusionStrategy {
    /**
     * Set once in the constructor and never changed. The switches test 2, 3, 4, 8, 9, 11, 12, 13,
     * 17, 27 and 28, and any other value, including 0, always takes the default branch.
     */
    public final int variant;

    public ProxyDispatcher(int i) {
        this.variant = i;
    }

    /**
     * The scheduling result is discarded, so a non-null exception passed here is neither logged
     * nor rethrown.
     */
    @Override
    public void onSchedule(Exception exc) {
    }

    @Override
    public CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override
    public void c(ValueAnimator valueAnimator, View view) {
        // Variants 2, 3 and 4 map to d, a and b. Every other value, for example 11, uses c, so
        // each call goes to exactly one helper.
        switch (this.variant) {
            case 2:
                MultiViewUpdateListener.d(valueAnimator, view);
                return;
            case 3:
                MultiViewUpdateListener.a(valueAnimator, view);
                return;
            case 4:
                MultiViewUpdateListener.b(valueAnimator, view);
                return;
            default:
                MultiViewUpdateListener.c(valueAnimator, view);
                return;
        }
    }

    @Override
    public int countLength(Editable editable) {
        return TextInputLayout.b(editable);
    }

    @Override
    public FileAttribute get() throws IOException {
        // Each branch reads q_2.b.a without using the value.
        int unusedExecRead;
        int unusedRead;
        // Variant 8 yields an owner-only read/write POSIX attribute, and 9 adds owner execute. Any
        // other variant throws an IOException whose message includes the default FileSystem's
        // string form.
        switch (this.variant) {
            case 8:
                unusedRead = q_2.b.a;
                return PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------"));
            case 9:
                unusedExecRead = q_2.b.a;
                return PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rwx------"));
            default:
                unusedRead = q_2.b.a;
                throw new IOException("unrecognized FileSystem type " + FileSystems.getDefault());
        }
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Mp3Extractor.b(i, i2, i3, i4, i5);
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector.p0((AnalyticsListener) obj, flagSet);
    }

    @Override
    public String extract(Object obj) {
        // The cast runs before the switch, so an argument that is not a Context throws
        // ClassCastException whatever the variant. Variants 11, 12 and 13 pick c, b and d, and all
        // others pick a.
        Context context = (Context) obj;
        switch (this.variant) {
            case 11:
                return FirebaseCommonRegistrar.c(context);
            case 12:
                return FirebaseCommonRegistrar.b(context);
            case 13:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Serializes the extension to its byte array. Any other argument type throws
        // ClassCastException.
        return ((MessagingClientEventExtension) obj).toByteArray();
    }

    /**
     * The Provider is ignored and nothing is fetched from it.
     */
    @Override
    public void handle(Provider provider) {
    }

    /**
     * Each call builds a new ExoTimeoutException with argument 1, wraps it through
     * createForUnexpected with 1003, and passes it to onPlayerError. The argument must be a
     * Player.Listener.
     */
    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
    }

    @Override
    public boolean isIncluded(Rect rect, Rect rect2) {
        int i = this.variant;
        TextInclusionStrategy.Companion companion = TextInclusionStrategy.Companion;
        // Variant 27 uses Companion.c, 28 uses a, and all others use b, each given the two
        // rectangles in the order received.
        switch (i) {
            case 27:
                return companion.c(rect, rect2);
            case 28:
                return companion.a(rect, rect2);
            default:
                return companion.b(rect, rect2);
        }
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's own component list, neither filtered nor copied here.
        return componentRegistrar.getComponents();
    }

    @Override
    public void release() {
        DrmSessionManager.DrmSessionReference.b();
    }

    @Override
    public Object then(Task task) {
        // Variant 17 passes the task to d, and every other value passes it to c.
        switch (this.variant) {
            case 17:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.a(dataSpec);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ListenableWorker.a(completer);
    }

    @Override
    public boolean shouldPause() {
        return LayoutNodeSubcompositionsState.a();
    }
}
