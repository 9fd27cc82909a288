/*
 * Stops the remote display session as a task call: doExecute takes the zzdl client's service and
 * calls zza with a t1 callback holding this call and the completion source, so the task finishes
 * later in t1.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.cast.zzdl;
import com.google.android.gms.internal.cast.zzdo;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class u1_2 extends TaskApiCall {
    /**
     * Not private because t1 reads it to reach the owning client.
     */
    final CastRemoteDisplayClient zzbt;

    public u1_2(CastRemoteDisplayClient castRemoteDisplayClient) {
        this.zzbt = castRemoteDisplayClient;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        ((zzdo) ((zzdl) anyClient).getService()).zza(new t1(this, taskCompletionSource));
    }
}
