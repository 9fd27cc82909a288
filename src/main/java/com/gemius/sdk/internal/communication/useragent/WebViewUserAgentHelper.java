/*
 * Relays a new WebView user agent to registered listeners whenever the Audience user tracking
 * permission flips. As a UserTrackingManager strategy-set listener, it posts its check onto the
 * main-thread executor. On a flip it asks the resolver for a fresh user agent and delivers the
 * result to each live listener through that same executor. Listeners are held only through weak
 * references, and cleared entries are pruned on add, on remove and on every notification.
 */
package com.gemius.sdk.internal.communication.useragent;

import com.gemius.sdk.Config;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.usertracking.UserTrackingManager;
import com.gemius.sdk.internal.usertracking.strategy.UserTrackingStrategySet;
import com.gemius.sdk.internal.utils.resolver.Resolver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public class WebViewUserAgentHelper implements UserTrackingManager.OnUserTrackingStrategySetChangedListener {

    private final static String TAG = "WebViewUserAgentHelper";
    private final Executor mainThreadExecutor;
    private final Resolver<String> userAgentResolver;
    /**
     * Weak references let a registered listener be garbage-collected without being removed. Add
     * does not check for duplicates, so the same listener can appear more than once.
     */
    private final List<WeakReference<Config.OnSdkUserAgentChangedListener>> listeners = new ArrayList<WeakReference<Config.OnSdkUserAgentChangedListener>>();

    public WebViewUserAgentHelper(Executor mainThreadExecutor, Resolver<String> userAgentResolver) {
        this.mainThreadExecutor = mainThreadExecutor;
        this.userAgentResolver = userAgentResolver;
    }

    private void notifyListenersAboutNewUserAgent(final String userAgent) {
        mainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SDKLog.d(TAG, "On SDK UserAgent changed: " + userAgent);
                // Live listeners are copied into a set first. A listener registered twice is then
                // called once, and callbacks run over this snapshot rather than the list being
                // pruned.
                HashSet<Config.OnSdkUserAgentChangedListener> alive = new HashSet<Config.OnSdkUserAgentChangedListener>();
                Iterator<WeakReference<Config.OnSdkUserAgentChangedListener>> listener = listeners.iterator();
                while (listener.hasNext()) {
                    Config.OnSdkUserAgentChangedListener wrapped = listener.next().get();
                    if (wrapped == null) {
                        listener.remove();
                    } else {
                        alive.add(wrapped);
                    }
                }
                for (Config.OnSdkUserAgentChangedListener l : alive) {
                    l.onSdkUserAgentChanged(userAgent);
                }
                SDKLog.v(TAG, "Total number of listeners after notifying: " + listeners.size());
            }
        });
    }

    private void removeReferencesToNullListeners() {
        Iterator<WeakReference<Config.OnSdkUserAgentChangedListener>> listener = listeners.iterator();
        while (listener.hasNext()) {
            Config.OnSdkUserAgentChangedListener next = listener.next().get();
            if (next == null) {
                listener.remove();
            }
        }
    }

    public void addOnSdkUserAgentChangedListener(Config.OnSdkUserAgentChangedListener listener) {
        // Pruning before each add keeps repeated registrations from piling up dead references.
        removeReferencesToNullListeners();
        listeners.add(new WeakReference<Config.OnSdkUserAgentChangedListener>(listener));
        SDKLog.v(TAG, "Add listener, total number of listeners: " + listeners.size());
    }

    @Override
    public void onUserTrackingStrategySetChanged(final UserTrackingStrategySet oldStrategySet, final UserTrackingStrategySet newStrategySet) {
        mainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // With no listeners registered, no user agent is resolved at all.
                if (listeners.isEmpty()) {
                    return;
                }
                // Only a change in whether Audience tracking is allowed triggers a lookup, for
                // example true to false. Changes that leave it the same, such as AdOcean-only
                // changes, are ignored.
                if (oldStrategySet.getAudienceUserTrackingStrategy().isUserTrackingAllowed() != newStrategySet.getAudienceUserTrackingStrategy().isUserTrackingAllowed()) {
                    SDKLog.v(TAG, "On Audience user tracking strategy changed, fetching new UserAgent for WebView...");
                    userAgentResolver.resolve(new Resolver.Callback<String>() {
                        @Override
                        public void onResolved(final String userAgent) {
                            // Notification posts again to the main-thread executor, so listeners
                            // run there whatever thread the resolver answers on.
                            notifyListenersAboutNewUserAgent(userAgent);
                        }
                    });
                }
            }
        });
    }

    public void removeOnSdkUserAgentChangedListener(Config.OnSdkUserAgentChangedListener listener) {
        Iterator<WeakReference<Config.OnSdkUserAgentChangedListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            Config.OnSdkUserAgentChangedListener next = iterator.next().get();
            // Comparing by identity removes every registration of this listener, duplicates
            // included, and drops cleared references in the same pass.
            if (next == null || next == listener) {
                iterator.remove();
            }
        }
        SDKLog.v(TAG, "Total number of listeners after removals: " + listeners.size());
    }
}
