/*
 * Mutable holder for one parsed RTSP request, with its method, URI, version and headers kept in
 * insertion order.
 */
package rtsp.server;

import com.tritondigital.net.streaming.proxy.server.rtsp.RtspMethod$Method;
import com.tritondigital.net.streaming.proxy.server.rtsp.RtspVersion$Version;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class RtspRequest {
    public RtspMethod$Method method;
    public final LinkedHashMap headers = new LinkedHashMap();
    public String uri;
    public RtspVersion$Version version;

    @Override
    public final String toString() {
        // Rebuilds the request text as a request line, then one CRLF-terminated line per header in
        // the order they were added, then a blank CRLF line that ends the header block.
        StringBuilder builder = new StringBuilder(this.method + " " + this.uri + " " + this.version + "\r\n");
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            builder.append(entry.getKey());
            builder.append(": ");
            // Header values are cast to String, so a non-String value throws ClassCastException.
            builder.append((String) entry.getValue());
            builder.append("\r\n");
        }
        builder.append("\r\n");
        return builder.toString();
    }
}
