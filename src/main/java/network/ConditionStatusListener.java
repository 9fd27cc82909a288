/*
 * Captures one request status into slot 0 of a shared array and opens a condition variable so a
 * waiting thread can read it.
 */
package network;

import android.net.http.UrlRequest;

import androidx.media3.common.util.ConditionVariable;

public final class ConditionStatusListener implements UrlRequest.StatusListener {
    public final ConditionVariable finished;
    public final int[] results;

    public ConditionStatusListener(int[] iArr, ConditionVariable conditionVariable) {
        this.results = iArr;
        this.finished = conditionVariable;
    }

    @Override
    public final void onStatus(int i) {
        // The status is written before open() so the woken thread sees it.
        this.results[0] = i;
        this.finished.open();
    }
}
