/*
 * RemoteCall that passes a namespace and a message to r on the stored zzak, together with the zzv
 * client and TaskCompletionSource supplied by the framework.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzv;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.cast.zzen;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class n_2 implements RemoteCall {
    private final zzak zzem;
    private final zzen zzeu;
    private final String zzeq;
    private final String zzev;

    public n_2(zzak client, zzen description, String namespace, String message) {
        this.zzem = client;
        // The description argument is ignored, so zzeu is always null.
        this.zzeu = null;
        this.zzeq = namespace;
        this.zzev = message;
    }

    @Override
    public final void accept(Object anyClient, Object taskCompletionSource) {
        // Namespace goes before message. The casts assume the framework passes a zzv and a
        // TaskCompletionSource.
        this.zzem.r(this.zzeq, this.zzev, (zzv)anyClient, (TaskCompletionSource)taskCompletionSource);
    }
}
