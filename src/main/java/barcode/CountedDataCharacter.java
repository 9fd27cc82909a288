/*
 * Extends a ZXing RSS DataCharacter with the FinderPattern passed at construction and a counter
 * that starts at zero and is raised only by incrementCount.
 */
package barcode;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class CountedDataCharacter extends DataCharacter {
    private int count;
    private final FinderPattern finderPattern;

    public CountedDataCharacter(int value, int checksumPortion, FinderPattern finderPattern) {
        super(value, checksumPortion);
        this.finderPattern = finderPattern;
    }

    public final int getCount() {
        return this.count;
    }

    public final FinderPattern getFinderPattern() {
        return this.finderPattern;
    }

    public final void incrementCount() {
        // There is no upper bound, so past Integer.MAX_VALUE the count wraps negative.
        this.count++;
    }
}
