/*
 * Draws one screen option's icon as composable content. The integer in the pair's first slot is
 * used as a drawable resource id, and no content description is passed. The usual skip rule
 * applies: nothing is drawn when the low two flag bits are 2 and the composer is skipping.
 */
package myPack.pack.ui.composables.customViews.appBar;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenOptionIcon implements Function2 {
    /**
     * first holds the drawable resource id that is unboxed for painterResource.
     */
    final Pair<Integer, Function0<Unit>> option;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = ((Number) p1).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1958256153, intValue, -1, "myPack.pack.ui.composables.customViews.appBar.ScreensAppBar.<anonymous>.<anonymous>.<anonymous> (MainAppBar.kt:183)");
            }
            // The final mask 12 marks the modifier and tint as defaulted, so the 0L tint is
            // ignored in favour of Icon's default tint.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(this.option.getFirst().intValue(), composer, 0), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Closing the group on skip keeps the composer aligned with the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The cast only narrows the wildcard type, and the same pair object is stored.
     */
    public ScreenOptionIcon(Pair<Integer, ? extends Function0<Unit>> pair) {
        this.option = (Pair<Integer, Function0<Unit>>) (Pair) pair;
    }
}
