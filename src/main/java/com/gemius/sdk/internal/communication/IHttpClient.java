package com.gemius.sdk.internal.communication;

import androidx.annotation.Nullable;

import com.gemius.sdk.internal.usertracking.strategy.UserTrackingStrategy;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

/**
 * get blocks until the response is parsed or has failed, so callers must keep it off the Android
 * main thread.
 */
public interface IHttpClient {
    /**
     * Executes GET request on given URL and parses response with given parser. If any error occurs exception is thrown and returned value is null.
     * If parser is not provided then null response is returned.
     *
     * @param url URL for connection
     * @param headers these headers will be attached to the connection in addition to the default making of the connection
     * @param userTrackingStrategy that controls what headers are set depending on the strategy
     * @param parser interface to parse the response from the given URL to the type T
     * @return null when parser is not provided or returns created value if parser is provided.
     * @throws RequestException Throws when response is not 200 (OK) or when additional exception occurs. Use getCause() to examine this exception.
     */
    @Nullable
    <T> T get(URL url, Map<String, String> headers, final UserTrackingStrategy userTrackingStrategy, IResponseParser<T> parser) throws RequestException, IOException;
}
