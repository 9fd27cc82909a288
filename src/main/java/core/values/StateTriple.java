/*
 * Immutable value that holds a count, an enabled flag and a limit, all set once in the
 * constructor.
 */
package core.values;

public final class StateTriple {
    public final int count;
    public final boolean enabled;
    public final int limit;

    public StateTriple(int count, boolean enabled, int limit) {
        this.count = count;
        this.enabled = enabled;
        this.limit = limit;
    }
}
