/*
 * OkHttp interceptor that wraps an HttpLoggingInterceptor and delegates every request to it after
 * setting its level.
 */
package com.gemius.sdk.internal.communication.api;

import androidx.annotation.NonNull;

import com.gemius.sdk.Config;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class GemiusHttpLoggingInterceptor implements Interceptor {
    private final HttpLoggingInterceptor delegate;

    public GemiusHttpLoggingInterceptor(HttpLoggingInterceptor delegate) {
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // Config is read on each request, so turning logging on or off applies to the next call
        // without rebuilding the client; it sets the shared delegate's level.
        if (Config.isLoggingEnabled()) {
            delegate.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            delegate.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
        return delegate.intercept(chain);
    }
}
