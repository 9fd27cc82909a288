/*
 * Reports a suspended connection for the zzak client in q_2.zzex: sets state zzo.zzas, then passes
 * the cause to onConnectionSuspended on each registered zzp listener while holding the list's
 * lock; unlike the failure path in t_2, zzak.y is not called.
 */
package com.google.android.gms.cast;

import java.util.Iterator;
import java.util.List;

public final class w_2 implements Runnable {
    private final q_2 zzey;
    private final int zzez;

    public w_2(q_2 callbacks, int cause) {
        this.zzey = callbacks;
        this.zzez = cause;
    }

    @Override
    public final void run() {
        q_2 callbacks = this.zzey;
        int cause = this.zzez;
        zzak.w(callbacks.zzex, zzo.zzas);
        synchronized (zzak.x(callbacks.zzex)) {
            Iterator it = ((List<zzp>) zzak.x(callbacks.zzex)).iterator();
            while (it.hasNext()) {
                ((zzp) it.next()).onConnectionSuspended(cause);
            }
        }
    }
}
