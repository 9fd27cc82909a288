/*
 * Restarts the tracked Glide requests when connectivity returns and ignores disconnects. The
 * restart holds the RequestManager's monitor, so it cannot interleave with other code synchronized
 * on that manager.
 */
package com.bumptech.glide;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.RequestTracker;

public final class k_2 implements ConnectivityMonitor.ConnectivityListener {
    public final RequestTracker a;
    public final RequestManager b;

    public k_2(RequestManager b, RequestTracker a) {
        this.b = b;
        this.a = a;
    }

    @Override
    public final void onConnectivityChanged(boolean isConnected) {
        if (isConnected) {
            synchronized (b) {
                a.restartRequests();
            }
        }
    }
}
