/*
 * Shared INSTANCE with one @DoNotInline method that returns the int produced by c_2.C().
 */
package color;

import androidx.annotation.DoNotInline;

import com.google.android.material.color.c_2;

public final class DynamicColorApi34 {
    public static final DynamicColorApi34 INSTANCE = new DynamicColorApi34();

    public DynamicColorApi34() {
    }

    @DoNotInline
    public final int getDynamicColorFlag() {
        return c_2.C();
    }
}
