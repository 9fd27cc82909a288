/*
 * Asks the parser for the image type of a ByteBuffer, then rewinds the buffer in a finally block,
 * so it is rewound even when parsing throws.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class c_2 implements e_2 {
    public final ByteBuffer a;

    public c_2(ByteBuffer a) {
        this.a = a;
    }

    @Override
    public final ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        ByteBuffer buffer = this.a;
        try {
            return parser.getType(buffer);
        } finally {
            ByteBufferUtil.rewind(buffer);
        }
    }
}
