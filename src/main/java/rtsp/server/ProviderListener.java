/*
 * Bridges packet-provider events to the RTSP server. Provider errors are translated into server
 * errors, and a ready SDP configuration moves the server into its ready state.
 */
package rtsp.server;

import com.tritondigital.net.streaming.proxy.dataprovider.rtp.RtpPacketProvider;
import com.tritondigital.net.streaming.proxy.server.Server;
import com.tritondigital.net.streaming.proxy.server.rtsp.RtspServer;

public final class ProviderListener implements RtpPacketProvider.StateChangedListener {
    public final RtspServer server;

    public ProviderListener(RtspServer rtspServer) {
        this.server = rtspServer;
    }

    @Override
    public final void onProviderError(RtpPacketProvider.StateChangedListener.ErrorDetail providerErrorDetail) {
        Server.StateChangedListener.ErrorDetail errorDetail;
        RtspServer rtspServer;
        // Only the error detail with ordinal 1 maps to WRONG_MEDIA_TYPE, and every other detail is
        // reported as CREATE_PACKET.
        int ordinal = providerErrorDetail.ordinal();
        if (ordinal != 1) {
            rtspServer = this.server;
            errorDetail = Server.StateChangedListener.ErrorDetail.CREATE_PACKET;
        } else {
            rtspServer = this.server;
            errorDetail = Server.StateChangedListener.ErrorDetail.WRONG_MEDIA_TYPE;
        }
        rtspServer.onError(errorDetail);
    }

    @Override
    public final void onProviderSdpConfigReady() {
        RtspServer rtspServer = this.server;
        // Promotes the server only from NOTREADY or ERROR, so a server already ready or connected
        // keeps its state when the configuration arrives again.
        if (rtspServer.getState() == Server.State.NOTREADY || rtspServer.getState() == Server.State.ERROR) {
            rtspServer.setStateReady();
        }
    }
}
