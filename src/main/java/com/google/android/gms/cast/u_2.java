/*
 * Handles a disconnect with a status code for the zzak client in q_2.zzex. It calls zzak.z, sets
 * state zzo.zzaq and passes the code to each registered zzp listener's zzb while holding the
 * list's lock. It then calls zzak.y and zzak.i with the client's zzdo field.
 */
package com.google.android.gms.cast;

import java.util.Iterator;
import java.util.List;

public final class u_2 implements Runnable {
    private final q_2 zzey;
    private final int zzez;

    public u_2(q_2 callbacks, int statusCode) {
        this.zzey = callbacks;
        this.zzez = statusCode;
    }

    @Override
    public final void run() {
        q_2 callbacks = this.zzey;
        int statusCode = this.zzez;
        zzak.z(callbacks.zzex);
        zzak.w(callbacks.zzex, zzo.zzaq);
        synchronized (zzak.x(callbacks.zzex)) {
            Iterator it = ((List<zzp>) zzak.x(callbacks.zzex)).iterator();
            while (it.hasNext()) {
                ((zzp) it.next()).zzb(statusCode);
            }
        }
        zzak.y(callbacks.zzex);
        zzak client = callbacks.zzex;
        zzak.i(client, client.zzdo);
    }
}
