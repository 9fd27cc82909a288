/*
 * When run, passes the zza status object captured at construction to zzak.h along with the client
 * held in q_2.zzex, on the thread that runs this Runnable.
 */
package com.google.android.gms.cast;

public final class x_2 implements Runnable {
    private final q_2 zzey;
    private final com.google.android.gms.cast.internal.zza zzfa;

    public x_2(q_2 callbacks, com.google.android.gms.cast.internal.zza status) {
        this.zzey = callbacks;
        this.zzfa = status;
    }

    @Override
    public final void run() {
        q_2 callbacks = this.zzey;
        com.google.android.gms.cast.internal.zza status = this.zzfa;
        zzak.h(callbacks.zzex, status);
    }
}
