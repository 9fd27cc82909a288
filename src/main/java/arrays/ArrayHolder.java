/*
 * Pairs a fixed count with an int array stored as given and replaceable later.
 */
package arrays;

public final class ArrayHolder {
    public final int count;
    public int[] values;

    public ArrayHolder(int count, int[] values) {
        this.count = count;
        this.values = values;
    }
}
