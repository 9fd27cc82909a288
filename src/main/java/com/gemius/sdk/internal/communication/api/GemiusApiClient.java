/*
 * Asks the remote endpoint to decode a consent string and reports the result to a ResultListener.
 * decodeTcString enqueues the Retrofit call and returns at once. In the callback, a successful
 * body is turned into TcfPurposes by DecodeTcStringResponseParser, and network failures, non-2xx
 * codes and parse failures all go to onError.
 */
package com.gemius.sdk.internal.communication.api;

import androidx.annotation.NonNull;

import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.usertracking.tcf.TcfPurposes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GemiusApiClient {
    private static final String TAG = "GemiusApiClient";

    private final GemiusApi gemiusApi;

    public GemiusApiClient(GemiusApi gemiusApi) {
        this.gemiusApi = gemiusApi;
    }

    public Call<String> decodeTcString(@NonNull String consent, @NonNull ResultListener<TcfPurposes> listener) {
        // The gdpr query flag is always sent as 1. The returned Call lets the caller cancel the
        // request before the listener is called.
        final Call<String> call = gemiusApi.decodeTcString(consent, 1);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (response.isSuccessful()) {
                    TcfPurposes tcfPurposes;
                    try {
                        tcfPurposes = new DecodeTcStringResponseParser().parseResponse(response.body());
                    } catch (Throwable t) {
                        SDKLog.e(TAG, "Failed to parse decoded TC String response body", t);
                        listener.onError(t);
                        return;
                    }
                    listener.onSuccess(tcfPurposes);
                } else {
                    // isSuccessful is false outside 200 to 299, and such responses are not parsed
                    // at all.
                    listener.onError(new RuntimeException("HTTP error, code: " + response.code() +
                            " message: " + response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                listener.onError(t);
            }
        });
        return call;
    }

    public interface ResultListener<T> {
        void onSuccess(@NonNull T result);

        void onError(@NonNull Throwable t);
    }
}
