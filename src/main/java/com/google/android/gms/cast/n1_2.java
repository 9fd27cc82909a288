/*
 * zzy request that passes a session id to the zzn client. A null or empty id is rejected with a
 * failed result of code 2001 before the client is called.
 */
package com.google.android.gms.cast;

import android.text.TextUtils;

import com.google.android.gms.cast.internal.zzy;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class n1_2 extends zzy {
    private final String val$sessionId;

    public n1_2(Cast.CastApi.zza castApi, GoogleApiClient googleApiClient, String sessionId) {
        super(googleApiClient);
        this.val$sessionId = sessionId;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        zza((com.google.android.gms.cast.internal.zzn)anyClient);
    }

    @Override
    public final void zza(com.google.android.gms.cast.internal.zzn client) {
        // TextUtils.isEmpty is true for both null and the empty string, so either stops here
        // without touching the client.
        if (TextUtils.isEmpty(this.val$sessionId)) {
            // The failure goes through createFailedResult and setResult directly, unlike the zzz
            // path below, but carries the same code 2001 with a message.
            this.setResult(this.createFailedResult(new Status(2001, "IllegalArgument: sessionId cannot be null or empty", null)));
            return;
        }
        try {
            client.zza(this.val$sessionId, this);
            return;
        }
        catch (IllegalStateException e) {
            // A client IllegalStateException becomes code 2001 through zzz.
            this.zzz(2001);
            return;
        }
    }
}
