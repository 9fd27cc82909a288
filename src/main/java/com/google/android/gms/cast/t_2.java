/*
 * Applies the outcome of a connection attempt to the zzak client in q_2.zzex. For status 0 it sets
 * state zzo.zzar, calls zzak.d and zzak.t, then calls onConnected on every registered zzp
 * listener. For any other status it sets zzo.zzaq, passes the code to each listener's zza, then
 * calls zzak.y.
 */
package com.google.android.gms.cast;

import java.util.Iterator;
import java.util.List;

public final class t_2 implements Runnable {
    private final q_2 zzey;
    private final int zzez;

    public t_2(q_2 callbacks, int statusCode) {
        this.zzey = callbacks;
        this.zzez = statusCode;
    }

    @Override
    public final void run() {
        q_2 callbacks = this.zzey;
        int statusCode = this.zzez;
        if (statusCode == 0) {
            zzak.w(callbacks.zzex, zzo.zzar);
            zzak.d(callbacks.zzex);
            zzak.t(callbacks.zzex);
            // Iteration holds the monitor of the listener list itself, so other code synchronizing
            // on that list waits until every listener has been called.
            synchronized (zzak.x(callbacks.zzex)) {
                Iterator it = ((List<zzp>) zzak.x(callbacks.zzex)).iterator();
                while (it.hasNext()) {
                    ((zzp) it.next()).onConnected();
                }
            }
            // Returning here keeps the failure branch below from also running after a success.
            return;
        }
        zzak.w(callbacks.zzex, zzo.zzaq);
        synchronized (zzak.x(callbacks.zzex)) {
            Iterator it = ((List<zzp>) zzak.x(callbacks.zzex)).iterator();
            while (it.hasNext()) {
                ((zzp) it.next()).zza(statusCode);
            }
        }
        zzak.y(callbacks.zzex);
    }
}
