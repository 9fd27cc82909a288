/*
 * Forwards lifecycle events from an observed owner to one of two static handlers on
 * ComponentActivity, passing along the activity it was built with. The integer chosen at
 * construction fixes the route for the observer's whole life.
 */
package activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityLifecycleObserver(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // The kind selects which of the activity's lifecycle handlers receives the event.
        switch (this.kind) {
            case 0:
                ComponentActivity.d(this.activity, lifecycleOwner, event);
                return;
            default:
                // Any kind other than 0 lands here, not just 1.
                ComponentActivity.e(this.activity, lifecycleOwner, event);
                return;
        }
    }
}
