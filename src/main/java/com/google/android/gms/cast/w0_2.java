/*
 * Requests moving one queue item to a new index. A -1 from RemoteMediaPlayer.a or an unchanged
 * index ends with status 0, and a negative target ends with status 2001. Otherwise it sends the
 * item's id with the id of the queue item found at the adjusted target.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.util.Locale;

import org.json.JSONObject;

public final class w0_2 extends RemoteMediaPlayer.b {
    private final int zzje;
    private final int zzjf;
    private final JSONObject zzis;
    private final RemoteMediaPlayer zzih;

    public w0_2(RemoteMediaPlayer remoteMediaPlayer, GoogleApiClient googleApiClient, int itemId, int newIndex, JSONObject customData) {
        remoteMediaPlayer.super(googleApiClient);
        this.zzih = remoteMediaPlayer;
        this.zzje = itemId;
        this.zzjf = newIndex;
        this.zzis = customData;
    }

    @Override
    public final void a() {
        // The value RemoteMediaPlayer.a returns for the item is used below as its current index
        // and compared with the target.
        int index = RemoteMediaPlayer.a(this.zzih, this.zzje);
        if (index == -1) {
            setResult(new f1_2(this, new Status(0)));
        } else if (this.zzjf < 0) {
            Locale locale = Locale.ROOT;
            setResult(new f1_2(this, new Status(2001, androidx.versionedparcelable.a_2.i(this.zzjf, "Invalid request: Invalid newIndex ", "."))));
        } else if (index == this.zzjf) {
            setResult(new f1_2(this, new Status(0)));
        } else {
            // Moving forward inserts before the item that follows the target position.
            index = this.zzjf > index ? this.zzjf + 1 : this.zzjf;
            // Example: moving from index 1 to 3 looks up index 4, while moving from 3 to 1 looks
            // up index 1 directly.
            MediaQueueItem queueItem = this.zzih.getMediaStatus().getQueueItem(index);
            // When getQueueItem returns null, 0 is sent in place of an anchor item id.
            index = queueItem != null ? queueItem.getItemId() : 0;
            RemoteMediaPlayer.g(this.zzih).zza(zzjq, new int[]{this.zzje}, index, this.zzis);
        }
    }
}
