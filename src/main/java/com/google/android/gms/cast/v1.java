package com.google.android.gms.cast;

/**
 * Stops the service if it has not been started by the time this delayed check runs.
 */
public final class v1 implements Runnable {
    private final CastRemoteDisplayLocalService zzco;

    public v1(CastRemoteDisplayLocalService service) {
        this.zzco = service;
    }

    @Override
    public final void run() {
        boolean started = CastRemoteDisplayLocalService.j(this.zzco);
        CastRemoteDisplayLocalService.e(this.zzco, new StringBuilder(59).append("onCreate after delay. The local service been started: ").append(started).toString());
        if (!CastRemoteDisplayLocalService.j(this.zzco)) {
            CastRemoteDisplayLocalService.i(this.zzco);
            // The flag is checked once more before stopping, so a start that lands during the
            // logging step still counts.
            this.zzco.stopSelf();
        }
    }
}
