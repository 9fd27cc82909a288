/*
 * Runnable that parses RTSP requests from the server's l stream and hands each one to
 * onMessageReceived. It keeps looping while the thread is not interrupted, the state is CONNECTED
 * and j reports isConnected. A failed read while still connected puts the server into an error
 * state with RECEIVE_REQUEST, and the reader is closed on every exit path.
 */
package rtsp.server;

import com.tritondigital.net.streaming.proxy.server.Server;
import com.tritondigital.net.streaming.proxy.server.rtsp.RtspServer;
import com.tritondigital.net.streaming.proxy.utils.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class RequestReader implements Runnable {
    public final RtspServer server;

    public RequestReader(RtspServer server) {
        this.server = server;
    }

    @Override
    public final void run() {
        RtspServer server = this.server;
        // With no stream to read from, it logs a warning and returns before any reader is created.
        if (server.l == null) {
            Log.w("Server", Thread.currentThread().getName() + "Null mRtspRequestInputStream");
            return;
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(server.l), 1024);
        try {
            while (!Thread.interrupted()) {
                Server.State state = server.getState();
                Server.State connected = Server.State.CONNECTED;
                if (state != connected || !server.j.isConnected()) {
                    break;
                }
                RtspRequest rtspRequest = new RtspRequest();
                // It throws only when parsing fails while the state is still CONNECTED; otherwise
                // the request goes to onMessageReceived and the loop re-checks the state.
                if (!server.a(reader, rtspRequest) && server.getState() == connected) {
                    throw new Exception("Failed to read from buffer.");
                }
                server.onMessageReceived(rtspRequest);
            }
        } catch (InterruptedException e) {
            // Interrupted: stop reading requests
        } catch (Exception e) {
            Log.e("Server", "Exception Caught: " + e);
            e.printStackTrace();
            // Any failure other than an interrupt becomes a server error state with
            // RECEIVE_REQUEST detail.
            server.setStateError(Server.StateChangedListener.ErrorDetail.RECEIVE_REQUEST);
        } finally {
            try {
                // Closing in finally runs on every exit, and close errors are ignored.
                reader.close();
            } catch (IOException e) {
            }
        }
        Log.i("Server", Thread.currentThread().getName() + " exiting.");
    }
}
