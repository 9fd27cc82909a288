/*
 * On every scroll change in the view tree, reports the tracked view's current rectangle in window
 * coordinates into a coroutine producer channel.
 */
package activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.PipHintTrackerKt;

import kotlinx.coroutines.channels.ProducerScope;

public final class PipHintScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ProducerScope scope;
    public final View view;

    public PipHintScrollListener(ProducerScope producerScope, View view) {
        this.scope = producerScope;
        this.view = view;
    }

    @Override
    public final void onScrollChanged() {
        Rect rect = PipHintTrackerKt.trackPipAnimationHintView$positionInWindow(this.view);
        // trySend does not suspend, so if the channel cannot take the value, this rect is dropped.
        this.scope.trySend_JP2dKIU(rect);
    }
}
