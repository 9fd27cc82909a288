/*
 * Asks the parser for the image type of a stream, then resets the stream in a finally block, even
 * if parsing throws.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

public final class b implements e_2 {
    public final InputStream a;

    public b(InputStream a) {
        this.a = a;
    }

    @Override
    public final ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        InputStream stream = this.a;
        try {
            return parser.getType(stream);
        } finally {
            stream.reset();
        }
    }
}
