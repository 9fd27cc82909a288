/*
 * Draws one screen option's icon from the drawable resource id in the pair's first slot, with no
 * content description. The icon is tinted with the onPrimary color of the current MaterialTheme
 * color scheme.
 */
package myPack.pack.ui.composables.customViews.appBar;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenOptionIconTinted implements Function2 {
    final Pair<Integer, Function0<Unit>> option;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = ((Number) p1).intValue();
        // Drawing happens unless the low two flag bits equal 2 and the composer is skipping. For
        // example, flags of 3 always draw.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-433929715, intValue, -1, "myPack.pack.ui.composables.customViews.appBar.ScreensAppBar.<anonymous>.<anonymous>.<anonymous> (MainAppBar.kt:194)");
            }
            // The final mask 4 defaults only the modifier. Unlike the untinted icon, the onPrimary
            // color passed here is actually used as the tint.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(this.option.getFirst().intValue(), composer, 0), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnPrimary_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The group must still be closed when skipping, so the composer stays aligned.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The cast only narrows the wildcard type, and the pair itself is stored unchanged.
     */
    public ScreenOptionIconTinted(Pair<Integer, ? extends Function0<Unit>> pair) {
        this.option = (Pair<Integer, Function0<Unit>>) (Pair) pair;
    }
}
