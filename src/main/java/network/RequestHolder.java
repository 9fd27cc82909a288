/*
 * Keeps a URL request together with the a_2 object passed alongside it, both fixed at
 * construction.
 */
package network;

import android.net.http.UrlRequest;

import androidx.media3.datasource.a_2;

public final class RequestHolder {
    public final a_2 dataSource;
    public final UrlRequest request;

    public RequestHolder(UrlRequest urlRequest, a_2 callback) {
        this.request = urlRequest;
        this.dataSource = callback;
    }
}
