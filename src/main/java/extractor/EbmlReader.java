/*
 * Keeps reader state for element parsing: an 8-byte scratch buffer, a deque of pending elements
 * and a VarintReader. readUnsignedLong decodes fixed-length big-endian integers.
 */
package extractor;

import androidx.appcompat.app.r_2;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;
import java.util.ArrayDeque;

public final class EbmlReader implements EbmlElementReader {

    public final byte[] buffer = new byte[8];
    public final ArrayDeque pendingElements = new ArrayDeque();
    public final VarintReader varintReader = new VarintReader();
    public r_2 extractorOutput;
    public int elementState;
    public int elementSize;
    public long elementId;

    // Reads a big-endian unsigned value of the given byte length.
    public final long readUnsignedLong(ExtractorInput input, int length) throws IOException {
        byte[] buffer = this.buffer;
        input.readFully(buffer, 0, length);
        long value = 0;
        for (int i = 0; i < length; i++) {
            // Example: length 3 with bytes 01 02 03 gives 0x010203 = 66051. Length may be at most
            // 8, the buffer size, and an 8-byte value with its top bit set comes out negative.
            value = (value << 8) | (buffer[i] & 255);
        }
        return value;
    }
}
