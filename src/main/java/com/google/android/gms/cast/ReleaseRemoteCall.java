/*
 * Stateless RemoteCall shared through INSTANCE, and the private constructor keeps INSTANCE the
 * only instance. Given a zzv client and a TaskCompletionSource, it calls zzfe on the client's
 * service and then completes the task with Boolean.TRUE.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzad;
import com.google.android.gms.cast.internal.zzv;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReleaseRemoteCall implements RemoteCall {
    static final RemoteCall INSTANCE = new ReleaseRemoteCall();

    private ReleaseRemoteCall() {
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        BaseGmsClient client = (zzv) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        // zzak.a is read but its value is not used
        int unusedRead = zzak.a;
        ((zzad) client.getService()).zzfe();
        // TRUE is set only after zzfe returns, so an exception from zzfe leaves the task
        // uncompleted here.
        taskCompletionSource.setResult(Boolean.TRUE);
    }
}
