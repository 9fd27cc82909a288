/*
 * Relays process-wide foreground and background events from ProcessLifecycleOwner to the
 * registered listeners. enable attaches a single observer to the process lifecycle and disable
 * detaches it. Listeners can be added or removed at any time, but they only hear events while the
 * observer is attached. The process onStart maps to entering the foreground and onStop to entering
 * the background.
 */
package com.gemius.sdk.internal.usertracking.tcstring;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.gemius.sdk.internal.log.SDKLog;

import java.util.concurrent.CopyOnWriteArraySet;

public class AppLifecycleInfoProviderImpl implements AppLifecycleInfoProvider {

    private static final String TAG = "AppLifecycleInfoProvide";

    /**
     * A copy-on-write set ignores duplicate listeners, and the loops in the observer iterate over
     * a snapshot, so adding or removing a listener during a callback does not throw.
     */
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void disable() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
    }

    @Override
    public void enable() {
        // The process lifecycle dispatches the current state to a new observer, so enabling while
        // the app is already started calls onStart, and so onAppEnteredForeground, right away.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            SDKLog.v(TAG, "App is in foreground");
            for (Listener listener : listeners) {
                // addListener stores whatever it is given, including null, so each entry is
                // checked before it is called.
                if (listener != null) {
                    listener.onAppEnteredForeground();
                }
            }
        }


        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            SDKLog.v(TAG, "App is in background");
            for (Listener listener : listeners) {
                if (listener != null) {
                    listener.onAppEnteredBackground();
                }
            }
        }
    };
}
