/*
 * Retrofit interface with a single GET call that sends a consent string and a gdpr flag as query
 * parameters and returns the raw body as a String.
 */
package com.gemius.sdk.internal.communication.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GemiusApi {
    @GET("https://hit.analytics.example/gdprdata.js")
    Call<String> decodeTcString(@Query("gdpr_consent") String gdprConsent, @Query("gdpr") int gdpr);
}
