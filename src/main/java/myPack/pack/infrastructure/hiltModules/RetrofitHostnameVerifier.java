/*
 * Sends every TLS hostname check to the static RetrofitModule.verifyHostname and returns its
 * answer unchanged.
 */
package myPack.pack.infrastructure.hiltModules;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class RetrofitHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return RetrofitModule.verifyHostname(hostname, session);
    }
}
