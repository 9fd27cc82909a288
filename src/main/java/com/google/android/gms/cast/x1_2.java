/*
 * Carries a service and a flag so that CastRemoteDisplayLocalService.f can be called with them
 * later, on whichever thread runs this Runnable.
 */
package com.google.android.gms.cast;

public final class x1_2 implements Runnable {
    private final CastRemoteDisplayLocalService zzco;
    private final boolean zzcp;

    public x1_2(CastRemoteDisplayLocalService service, boolean flag) {
        this.zzco = service;
        this.zzcp = flag;
    }

    @Override
    public final void run() {
        CastRemoteDisplayLocalService.f(this.zzco, this.zzcp);
    }
}
