/*
 * Forwards the status code to onApplicationDisconnected on the listener that zzak.s returns for
 * the client in q_2.zzex.
 */
package com.google.android.gms.cast;

public final class v_2 implements Runnable {
    private final q_2 zzey;
    private final int zzez;

    public v_2(q_2 callbacks, int statusCode) {
        this.zzey = callbacks;
        this.zzez = statusCode;
    }

    @Override
    public final void run() {
        zzak.s(this.zzey.zzex).onApplicationDisconnected(this.zzez);
    }
}
