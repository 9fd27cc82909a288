/*
 * Read-only contract exposing an int mask and an int value.
 */
package mask;

public interface MaskValue {
    int getMask();
    int getValue();
}
