/*
 * Starts a remote display session as a task call. The constructor keeps the configuration, a
 * PendingIntent, the target device and an application id. doExecute puts the configuration into a
 * Bundle and sends it with the other values to the connected client's service through zza, along
 * with an r1_2 callback.
 */
package com.google.android.gms.cast;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.cast.zzdl;
import com.google.android.gms.internal.cast.zzdo;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class s1_2 extends TaskApiCall {
    final CastRemoteDisplayClient zzbt;
    private final int zzbq;
    private final PendingIntent zzbr;
    private final CastDevice zzbs;
    private final String zzag;

    public s1_2(CastRemoteDisplayClient castRemoteDisplayClient, int configuration, PendingIntent pendingIntent, CastDevice castDevice, String applicationId) {
        this.zzbt = castRemoteDisplayClient;
        this.zzbq = configuration;
        this.zzbr = pendingIntent;
        this.zzbs = castDevice;
        this.zzag = applicationId;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        zzdl remoteDisplayClient = (zzdl) anyClient;
        Bundle bundle = new Bundle();
        // The configuration travels inside the Bundle under the key "configuration", while the
        // device is sent only as its id string.
        bundle.putInt("configuration", this.zzbq);
        zzdo service = (zzdo) remoteDisplayClient.getService();
        // The task is not completed in doExecute; the completion source is handed to the r1_2
        // callback together with this call and the connected client.
        r1_2 callbacks = new r1_2(this, taskCompletionSource, remoteDisplayClient);
        service.zza(callbacks, this.zzbr, this.zzbs.getDeviceId(), this.zzag, bundle);
    }
}
