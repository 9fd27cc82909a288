/*
 * Reads variable-length integers whose first byte gives the total length by the position of its
 * highest set bit. readVarint reads that byte, derives the length with lengthFromMask, fills the
 * rest of the shared 8-byte buffer and decodes it with decodeVarint. The length and state fields
 * carry progress between calls.
 */
package extractor;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public final class VarintReader {
    public static final long[] LENGTH_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] buffer = new byte[8];
    public int length;
    public int state;

    public static long decodeVarint(byte[] bytes, int length, boolean removeLengthMask) {
        long value = bytes[0] & 255;
        if (removeLengthMask) {
            // Example: bytes 41 23 with length 2 clear mask 64, leaving 0x0123 = 291. Without
            // removal the result is 0x4123 = 16675.
            value &= ~LENGTH_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (bytes[i] & 255);
        }
        return value;
    }

    public static int lengthFromMask(int firstByte) {
        for (int i = 0; i < 8; i++) {
            // Scans from the top bit down, so 0x40 returns 2 and 0x01 returns 8. Zero has no set
            // bit and yields -1.
            if (((1 << (7 - i)) & firstByte) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    // Returns -1 at end of input and -2 when the varint is longer than maximumAllowedLength.
    public final long readVarint(ExtractorInput extractorInput, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException {
        int length = this.length;
        byte[] buffer = this.buffer;
        if (length == 0) {
            if (!extractorInput.readFully(buffer, 0, 1, allowEndOfInput)) {
                return -1;
            }
            int lengthFromMask = lengthFromMask(buffer[0] & 255);
            this.state = lengthFromMask;
            if (lengthFromMask == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.length = 1;
        }
        int state = this.state;
        // Over the limit, the reader resets for a fresh varint, but the remaining bytes of this
        // one stay unread in the input.
        if (state > maximumAllowedLength) {
            this.length = 0;
            return -2;
        }
        if (state != 1) {
            extractorInput.readFully(buffer, 1, state - 1);
        }
        this.length = 0;
        return decodeVarint(buffer, this.state, removeLengthMask);
    }
}
