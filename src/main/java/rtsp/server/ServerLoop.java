/*
 * Runnable that runs the server side of one RTSP connection. Its setup calls sit in a try whose
 * finally always notifies whatever waits on f's monitor, and a setup failure is reported as
 * LISTEN_FAILED. After accept, it starts a separate request thread and copies socket bytes in
 * chunks of up to 1024 into a QueueInputStream until it is interrupted, disconnected or no longer
 * CONNECTED. Each exit path (normal, interrupt, other exception) ends with its own call. The outer
 * finally closes the queue, shuts down and closes g's channel under u's lock, and closes h's
 * channel.
 */
package rtsp.server;

import com.tritondigital.net.streaming.proxy.server.Server;
import com.tritondigital.net.streaming.proxy.server.rtsp.RtspServer;
import com.tritondigital.net.streaming.proxy.utils.Log;
import com.tritondigital.net.streaming.proxy.utils.QueueInputStream;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.SocketChannel;

public final class ServerLoop implements Runnable {
    public final int port;
    public final RtspServer server;

    public ServerLoop(RtspServer server, int port) {
        this.server = server;
        this.port = port;
    }

    @Override
    public final void run() {
        try {
            try {
                RtspServer.a(this.server, this.port);
                RtspServer.a(this.server, true);
            } catch (Exception e) {
                Log.e("Server", "Exception Caught (binding): " + e);
                e.printStackTrace();
                // A setup failure returns here, but the inner finally still wakes the waiter and
                // the outer finally still runs all cleanup.
                RtspServer.b(this.server, Server.StateChangedListener.ErrorDetail.LISTEN_FAILED);
                return;
            } finally {
                // Wake up the thread waiting for the bind attempt to finish
                synchronized (RtspServer.f(this.server)) {
                    RtspServer.f(this.server).notify();
                }
            }
            RtspServer.a(this.server, RtspServer.h(this.server).accept());
            // Blocking mode makes read wait for data instead of returning 0 at once, so the loop
            // does not spin on an idle socket.
            RtspServer.g(this.server).configureBlocking(true);
            RtspServer.i(this.server);
            RtspServer.a(this.server, new QueueInputStream(1024));
            RtspServer.a(this.server,
                    new Thread(RtspServer.k(this.server), "StreamingProxy Server requestThread"));
            Log.i("Server", "Thread " + this.server.o.getName() + " starting.");
            this.server.o.start();
            // One direct buffer and one array, both 1024 bytes, are reused on every pass, and
            // since a read never exceeds the buffer's capacity, the copy always fits the array.
            ByteBuffer buffer = ByteBuffer.allocateDirect(1024);
            byte[] bytes = new byte[1024];
            // Forward everything read from the client socket to the request queue
            while (!Thread.interrupted() && this.server.getState() == Server.State.CONNECTED
                    && RtspServer.g(this.server).isConnected()) {
                ((Buffer) buffer).clear();
                int read = RtspServer.g(this.server).read(buffer);
                // A negative count means end of stream because the peer closed, and it is handled
                // by the generic catch as UNKNOWN.
                if (read < 0) {
                    throw new Exception("Failed to read from socket, other side terminated connection unexpectedly.");
                }
                ((Buffer) buffer).flip();
                // flip then get copies exactly the bytes read, e.g. a 300-byte read fills
                // bytes[0..299] and put forwards just those 300.
                buffer.get(bytes, 0, read);
                RtspServer.j(this.server).put(bytes, read);
                // The pause is 500 ms when a(server) is true and 1 ms otherwise, and an interrupt
                // during it surfaces as InterruptedException.
                Thread.sleep(RtspServer.a(this.server) ? 500L : 1L);
            }
            RtspServer.b(this.server);
            RtspServer.c(this.server);
            RtspServer.d(this.server);
        } catch (ClosedByInterruptException | InterruptedException e) {
            // An interrupt, either in sleep or as a channel closed by interrupt, ends with e
            // instead of the d used on a normal exit.
            RtspServer.b(this.server);
            RtspServer.c(this.server);
            RtspServer.e(this.server);
        } catch (Exception e) {
            Log.e("Server", "Exception Caught (server thread): " + e);
            e.printStackTrace();
            RtspServer.b(this.server);
            RtspServer.c(this.server);
            // Any other failure, including the peer closing, is passed on with UNKNOWN.
            RtspServer.a(this.server, Server.StateChangedListener.ErrorDetail.UNKNOWN);
        } finally {
            try {
                // Each cleanup step has its own try, so one failure cannot skip the rest; the
                // queue is closed and then set to null.
                RtspServer.j(this.server).close();
                RtspServer.a(this.server, (QueueInputStream) null);
            } catch (Exception e) {}
            try {
                synchronized (this.server.u) {
                    // The null check under u's lock keeps a second cleanup from touching a channel
                    // that has already been closed and cleared.
                    if (RtspServer.g(this.server) != null) {
                        RtspServer.g(this.server).socket().shutdownInput();
                        RtspServer.g(this.server).socket().shutdownOutput();
                        RtspServer.g(this.server).close();
                        RtspServer.a(this.server, (SocketChannel) null);
                    }
                }
            } catch (Exception e) {}
            try {
                // After a(server, false) is called, h's channel is closed and the k field is
                // cleared.
                RtspServer.a(this.server, false);
                RtspServer.h(this.server).close();
                this.server.k = null;
            } catch (Exception e) {}
            Log.i("Server", Thread.currentThread().getName() + " exited.");
        }
    }
}
