/*
 * Immutable carrier that pairs a bitmap with a header map and a count, all assigned once at
 * construction.
 */
package image.cache;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapEntry {
    public final Bitmap bitmap;
    public final Map headers;
    public final int count;

    public BitmapEntry(Bitmap bitmap, Map headers, int count) {
        this.bitmap = bitmap;
        this.headers = headers;
        this.count = count;
    }
}
