/*
 * Callback for the stop call u1_2. On disconnect or error it passes a message to the object
 * CastRemoteDisplayClient.a returns, then calls CastRemoteDisplayClient.d on the client reached
 * through the stop call's zzbt field. Finally it completes the task source with a success or
 * internal-error status.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class t1 extends CastRemoteDisplayClient.a_2 {
    private final u1_2 zzbu;
    private final TaskCompletionSource zzbn;

    public t1(u1_2 stopCall, TaskCompletionSource taskCompletionSource) {
        super(null);
        this.zzbu = stopCall;
        this.zzbn = taskCompletionSource;
    }

    @Override
    public final void onDisconnected() {
        CastRemoteDisplayClient.a(this.zzbu.zzbt).d("onDisconnected");
        CastRemoteDisplayClient.d(this.zzbu.zzbt);
        TaskUtil.setResultOrApiException(Status.RESULT_SUCCESS, this.zzbn);
    }

    @Override
    public final void onError(int errorCode) {
        CastRemoteDisplayClient.a(this.zzbu.zzbt).d("onError: %d", Integer.valueOf(errorCode));
        // Both paths run CastRemoteDisplayClient.d before completing the task, so an error ends
        // the stop call the same way as a disconnect, apart from the status.
        CastRemoteDisplayClient.d(this.zzbu.zzbt);
        TaskUtil.setResultOrApiException(Status.RESULT_INTERNAL_ERROR, this.zzbn);
    }
}
