/*
 * When run, passes the zzx status object captured at construction to zzak.k along with the client
 * held in q_2.zzex.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzx;

public final class y_2 implements Runnable {
    private final q_2 zzey;
    private final zzx zzfb;

    public y_2(q_2 callbacks, zzx status) {
        this.zzey = callbacks;
        this.zzfb = status;
    }

    @Override
    public final void run() {
        q_2 callbacks = this.zzey;
        zzx status = this.zzfb;
        zzak.k(callbacks.zzex, status);
    }
}
