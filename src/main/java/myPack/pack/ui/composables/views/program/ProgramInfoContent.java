/*
 * Stores an image size, a URL and a changed mask; invoke calls
 * ProgramInfoViewKt.updateProgramImage with them and returns that result.
 */
package myPack.pack.ui.composables.views.program;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ProgramInfoContent implements Function2 {
    public final float size;

    public final String url;

    public final int changed;

    public ProgramInfoContent(int changed, String url, float size) {
        this.size = size;
        this.url = url;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, otherwise the casts throw
        // ClassCastException.
        return ProgramInfoViewKt.updateProgramImage(this.size, this.url, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
