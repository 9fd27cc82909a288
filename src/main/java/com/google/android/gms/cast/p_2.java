/*
 * RemoteCall that passes a session id and a namespace to p on the stored zzak, together with the
 * zzv client and TaskCompletionSource supplied by the framework.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzv;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class p_2 implements RemoteCall {
    private final zzak zzem;
    private final String zzeq;
    private final String zzer;
    private final zzbf zzew;

    public p_2(zzak client, String sessionId, String namespace, zzbf callback) {
        this.zzem = client;
        this.zzer = sessionId;
        this.zzeq = namespace;
        // The callback argument is ignored, so zzew is always null.
        this.zzew = null;
    }

    @Override
    public final void accept(Object anyClient, Object taskCompletionSource) {
        // Session id goes before namespace, the same order as the constructor parameters.
        this.zzem.p(this.zzer, this.zzeq, (zzv) anyClient, (TaskCompletionSource) taskCompletionSource);
    }
}
