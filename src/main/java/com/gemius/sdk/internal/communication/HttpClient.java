package com.gemius.sdk.internal.communication;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gemius.sdk.internal.communication.cookie.CookieHelper;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.usertracking.strategy.UserTrackingStrategy;
import com.gemius.sdk.internal.utils.UrlConnectionUtils;
import com.gemius.sdk.internal.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

/**
 * This is responsible to handle the http communication. Supports <b>GET</b> requests. It deals mainly with connecting and getting data.
 *
 */
public final class HttpClient implements IHttpClient
{
	private static final String TAG = "HTTP";
	private static final boolean DEBUG_LOGS = false;

	@Nullable
	private final CookieHelper cookieHelper;

	public HttpClient(@Nullable CookieHelper cookieHelper)
	{
		this.cookieHelper = cookieHelper;
	}

	/**
	 * Closes connection stream and disconnects from server.
	 */
	private void closeBodyAndDisconnect(HttpURLConnection connection) {
		// Opens the response stream only to close it before disconnecting. For error responses
		// getInputStream throws, and that is only logged.
		if (connection == null) {
			return;
		}

		InputStream is = null;
		try {
			is = connection.getInputStream();
		}
		catch (IOException e)
		{
			SDKLog.e("HTTPUtils.closeBody - getInputStream() exception");
		}
		finally
		{
			Utils.closeQuietly(is);
		}
		Utils.disconnectQuietly(connection);
	}

	/**
	 * Handle redirects if any. Cookies are reused.
	 */
	private HttpURLConnection doRedirect(HttpURLConnection connection, Map<String, String> headers, final UserTrackingStrategy userTrackingStrategy) throws RequestException, IOException {
		String location =  connection.getHeaderField("Location");
		if (location == null) {
			throw new RequestException("Missing Location in redirect response");
		}

		// The old connection is closed before the new one opens, so execute's finally only has to
		// close the last connection in a chain.
		closeBodyAndDisconnect(connection);

		URL baseURL = connection.getURL();
		// A relative Location such as "/next" is resolved against the URL that answered.
		URL newUrl = new URL(baseURL, location);

		// openGetRequest applies the helper's cookies and the caller's headers again for the new
		// URL.
		HttpURLConnection newConnection = openGetRequest(newUrl, headers, userTrackingStrategy);
		newConnection.connect();
		return newConnection;
	}

	/**
	 * Executes prepared connection request and parses response with given parser. If any error occurs exception is thrown and returned value is null.
	 *
	 * @param parser Response parser
	 * @return null when parser is not provided or returns created value if parser is provided.
	 * @throws RequestException - Throws when response is not 200 (OK) or when additional exception occurs. Use getCause() to examine this exception.
	 */
	@Nullable
	private <T> T execute(HttpURLConnection connection, Map<String, String> headers, final UserTrackingStrategy userTrackingStrategy, IResponseParser<T> parser) throws RequestException {
		URL url = connection.getURL();
		SDKLog.v(TAG, "> GET " + url);

		// Cookies that a process-wide CookieManager holds for this URI are removed, so the only
		// cookies sent are the ones the helper adds.
		try {
			removeCookiesFromDefaultCookieHandler(url.toURI());
		} catch (URISyntaxException e) {
			SDKLog.w(TAG, "Error removing cookies from default cookie handler", e);
		}

		// Every exception below, including the RequestExceptions thrown inside this block, is
		// rethrown as the cause of a new RequestException that names the URL.
		try {
			connection.connect();

			// At most 10 responses are examined. A longer chain of redirects ends in "Too many
			// redirections".
			int redirectionLimit = 10;
			for (int redirections = 0; redirections < redirectionLimit; ++redirections) {
				int responseCode = connection.getResponseCode();
				int contentLength = UrlConnectionUtils.getContentLength(connection);

				SDKLog.v(TAG, "< GET " + responseCode + " "+ connection.getResponseMessage() + " " + url + " ("+ contentLength +" bytes)");
				// Cookies are saved from every response, including redirects, before the response
				// code is acted on.
				if (cookieHelper != null) {
					cookieHelper.saveResponseCookies(connection, userTrackingStrategy);
				}

				// Every code from 300 to 307 counts as a redirect and must carry a Location
				// header.
				if (300 <= responseCode && responseCode <= 307 ) {//handling redirects
					connection = doRedirect(connection, headers, userTrackingStrategy);
					continue;
				} 

				if (responseCode == HttpURLConnection.HTTP_OK)
				{
					if (parser == null)
					{
						return null;
					}

					// The parser must read everything it needs before returning, because finally
					// closes the stream.
					return parser.parse(getDecodedInputStream(connection));
				}
				else
				{
					// Any other code fails, including 2xx codes other than 200.
					throw new RequestException("Server Error. Response code:" + responseCode);
				}
			}
			throw new RequestException("Too many redirections");
		} catch (Exception e) {
			throw new RequestException("Could not complete request " + url, e);
		}
		finally
		{
			// After redirects this is the last connection in the chain. The earlier ones were
			// closed in doRedirect.
			closeBodyAndDisconnect(connection);
		}
	}

	private InputStream getDecodedInputStream(HttpURLConnection connection) throws IOException {
		String contentEncoding = connection.getContentEncoding();
		InputStream is = connection.getInputStream();

		SDKLog.v(TAG, "HTTP response content encoding: " + contentEncoding);
		// Only the exact lowercase names gzip and deflate are decoded. Any other encoding is
		// returned as received.
		if (contentEncoding != null) {
			if (contentEncoding.equals("gzip")) {
				is = new GZIPInputStream(is);
			} else if (contentEncoding.equals("deflate")) {
				is = new InflaterInputStream(is);
			}
		}

		return is;
	}

	private void logHeaders(Map<String, List<String>> header)
	{
		Set<Entry<String, List<String>>> entrySet = header.entrySet();
		for (Entry<String, List<String>> entry : entrySet)
		{
			SDKLog.v(TAG, entry.getKey() + " : " + entry.getValue());
		}
	}

	private void logRequestHeaders(URLConnection connection) {
		SDKLog.v(TAG, "Request Header ------>");
		logHeaders(connection.getRequestProperties());
		SDKLog.v(TAG, "<------ Request Header");
	}

	private void logResponseHeader(URLConnection connection) {
		SDKLog.v(TAG, "Response Header ------>");
		logHeaders(connection.getHeaderFields());
		SDKLog.v(TAG, "<------ Response Header");
	}

	/**
	 * Opens new HTTP connection for GET method. You still need to call connect() method.
	 *
	 * @param headers - can set additional headers for request or overwrite existing ones.
	 *                If header value is null or empty - the header is ignored.
	 */
	@NonNull
	private HttpURLConnection openGetRequest(URL url, Map<String, String> headers, final UserTrackingStrategy userTrackingStrategy) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();

		if (cookieHelper != null) {
			cookieHelper.addCookieHeaderToURLConnection(connection, userTrackingStrategy);
		}

		connection.setDoInput(true);
		connection.setRequestMethod("GET");
		connection.setReadTimeout(10 * 1000);
		connection.setConnectTimeout(10 * 1000);
		// execute follows redirects itself, so cookies are saved and filtered again on every hop.
		connection.setInstanceFollowRedirects(false);

		//Set headers from headers map. Overwrite previously set headers. Ignore headers with null or empty values.
		for (Entry<String, String> entry : headers.entrySet()) {
			String value = entry.getValue();
			// These headers are set after the cookie helper runs, so a Cookie entry here replaces
			// the helper's header. A null or empty value leaves any earlier value in place.
			if (!TextUtils.isEmpty(value)) {
				connection.setRequestProperty(entry.getKey(), value);
			}
		}

		return connection;
	}

	private void removeCookiesFromDefaultCookieHandler(URI uri) {
		final CookieHandler defaultCookieHandler = CookieHandler.getDefault();

		// Only a default handler that is a CookieManager is cleared. Any other handler is left as
		// it is.
		if(defaultCookieHandler instanceof CookieManager) {
			CookieManager manager = (CookieManager) defaultCookieHandler;
			final CookieStore cookieStore = manager.getCookieStore();

			if(cookieStore != null) {
				final List<HttpCookie> cookies = cookieStore.get(uri);

				for(HttpCookie cookie : cookies) {
					cookieStore.remove(uri, cookie);
				}
			}
		}
	}

	/**
	 * Executes GET request on given URL and parses response with given parser. If any error occurs exception is thrown and returned value is null.
	 * If parser is not provided then null response is returned.
	 *
	 * @return null when parser is not provided or returns created value if parser is provided.
	 * @throws RequestException - Throws when response is not 200 (OK) or when additional exception occurs. Use getCause() to examine this exception.
	 */
	@Override
	@Nullable
	public <T> T get(URL url, Map<String, String> headers, final UserTrackingStrategy userTrackingStrategy, IResponseParser<T> parser) throws RequestException, IOException
	{
		HttpURLConnection connection = null;
		try {
			connection = openGetRequest(url, headers, userTrackingStrategy);
			return execute(connection, headers, userTrackingStrategy, parser);

		} finally {
			// execute already closed the connection it ended on. This repeats the disconnect for
			// the first connection.
			Utils.disconnectQuietly(connection);
		}
	}
}
