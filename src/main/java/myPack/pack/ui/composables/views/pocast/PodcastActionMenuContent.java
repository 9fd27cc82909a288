/*
 * Captures the arguments of one podcast action menu call so the Compose runtime can run it again
 * later. Invoke forwards the stored actions, modifier, color and two int flags, plus the composer
 * and changed mask it is given, to PodcastActionMenuKt.recomposePodcastActionMenu and returns that
 * call's result.
 */
package myPack.pack.ui.composables.views.pocast;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class PodcastActionMenuContent implements Function2 {
    public final int changed;

    public final int defaults;

    public final Modifier modifier;

    public final long selectedColor;

    public final List actions;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        // The second argument must be a boxed Integer, or the cast throws ClassCastException.
        return PodcastActionMenuKt.recomposePodcastActionMenu(this.actions, this.modifier, this.selectedColor, this.changed, this.defaults, (Composer) $composer, ((Integer) $changed).intValue());
    }

    /**
     * The argument order differs from the call in invoke: scaffoldColor is stored as selectedColor
     * and passed third there.
     */
    public PodcastActionMenuContent(int changed, int defaults, long scaffoldColor, Modifier modifier, List list) {
        this.actions = list;
        this.modifier = modifier;
        this.selectedColor = scaffoldColor;
        this.changed = changed;
        this.defaults = defaults;
    }
}
