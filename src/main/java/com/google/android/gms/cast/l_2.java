/*
 * Stateless RemoteCall used through one shared instance. It calls disconnect on the zzv client's
 * service, cast to zzad, and then completes the task with a null result.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzad;
import com.google.android.gms.cast.internal.zzv;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class l_2 implements RemoteCall {
    /**
     * The only instance, since the constructor is private.
     */
    static final RemoteCall zzel = new l_2();

    @Override
    public final void accept(Object anyClient, Object taskCompletionSource) {
        zzv client = (zzv)anyClient;
        TaskCompletionSource source = (TaskCompletionSource)taskCompletionSource;
        // The value of zzak.a is read but not used.
        int value = zzak.a;
        ((zzad)client.getService()).disconnect();
        // Reached only after disconnect returns; if that call throws, the task is left incomplete
        // here.
        source.setResult(null);
    }

    private l_2() {
    }
}
