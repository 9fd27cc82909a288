/*
 * Exposes a shared INSTANCE whose one @DoNotInline method returns whatever int c_2.z() yields.
 */
package color;

import androidx.annotation.DoNotInline;

import com.google.android.material.color.c_2;

public final class DynamicColorApi31 {

    public static final DynamicColorApi31 INSTANCE;

    public DynamicColorApi31() {
    }

    static {
        INSTANCE = new DynamicColorApi31();
    }

    @DoNotInline
    public final int getDynamicColorFlag() {
        return c_2.z();
    }
}
