/*
 * ResultCallback that ignores successful results. On failure it forwards the stored request id and
 * the status code to zzb on the object that RemoteMediaPlayer.g returns for the parent's owner.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class StatusResultCallback implements ResultCallback {
    private final RemoteMediaPlayer.a_2 parent;
    private final long requestId;

    public StatusResultCallback(RemoteMediaPlayer.a_2 parent, long requestId) {
        this.parent = parent;
        this.requestId = requestId;
    }

    @Override
    public final void onResult(Result result) {
        // Every result must be a Status, or this cast throws ClassCastException.
        Status status = (Status) result;
        if (status.isSuccess()) {
            return;
        }
        RemoteMediaPlayer.g(this.parent.owner).zzb(this.requestId, status.getStatusCode());
    }
}
