/*
 * Result holder that keeps only the given Status. The operation argument is ignored, and
 * getCustomData always returns null.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

public final class MediaChannelResultImpl implements RemoteMediaPlayer.MediaChannelResult {
    private final Status status;

    public MediaChannelResultImpl(RemoteMediaPlayer.b operation, Status status) {
        this.status = status;
    }

    @Override
    public final JSONObject getCustomData() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
