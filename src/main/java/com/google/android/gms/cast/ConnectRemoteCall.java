/*
 * RemoteCall that takes a zzv client and a TaskCompletionSource. It passes the helper's zzdo value
 * to the service through zzb, then calls connect, then completes the task with null. zzb must come
 * before connect.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzad;
import com.google.android.gms.cast.internal.zzv;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectRemoteCall implements RemoteCall {
    private final zzak helper;

    public ConnectRemoteCall(zzak helper) {
        this.helper = helper;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        zzak helper = this.helper;
        BaseGmsClient client = (zzv) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        ((zzad) client.getService()).zzb(helper.zzdo);
        ((zzad) client.getService()).connect();
        // The result is set only after both service calls return, so an exception from either
        // leaves the task uncompleted by this method.
        taskCompletionSource.setResult(null);
    }
}
