package extractor;

/**
 * Immutable pair: id and size are fixed at construction.
 */
public final class SampleHeader {

    public final int id;
    public final long size;

    public SampleHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }
}
