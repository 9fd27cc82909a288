/*
 * Streams a byte array as an HTTP upload body. It copies successive slices into the sink's buffers
 * and tracks progress in readOffset until a rewind restarts from zero.
 */
package network;

import android.net.http.UploadDataProvider;
import android.net.http.UploadDataSink;

import platform.UploadSinkHelper;

import java.nio.ByteBuffer;

public final class ByteArrayUploadProvider extends UploadDataProvider {
    public final byte[] data;
    public int readOffset;

    public ByteArrayUploadProvider(byte[] data) {
        this.data = data;
    }

    @Override
    public final long getLength() {
        return this.data.length;
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        // Copies no more than the buffer has room for: with 10 bytes, offset 8 and 4 bytes free,
        // it copies 2 and moves the offset to 10.
        int min = Math.min(byteBuffer.remaining(), this.data.length - this.readOffset);
        byteBuffer.put(this.data, this.readOffset, min);
        this.readOffset += min;
        UploadSinkHelper.reportReadSucceeded(uploadDataSink);
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) {
        this.readOffset = 0;
        uploadDataSink.onRewindSucceeded();
    }
}
