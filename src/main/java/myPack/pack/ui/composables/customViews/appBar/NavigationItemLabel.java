/*
 * Renders a bottom navigation item's label as composable content. It looks up the item's title as
 * a string resource and draws it at 9 sp with medium weight, on a single line without soft
 * wrapping, using ellipsis overflow.
 */
package myPack.pack.ui.composables.customViews.appBar;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationItemLabel implements Function2 {
    /**
     * getTitle supplies the string resource id, read on every call that is not skipped.
     */
    final NavigationItem item;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = ((Number) p1).intValue();
        // The low two bits of the changed flags equal 2 when the arguments are known to be
        // unchanged. Flags of 2 with a skipping composer go to skipToGroupEnd. Flags of 3, or a
        // composer that is not skipping, draw the text.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Trace start and end are guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1744454790, intValue, -1, "myPack.pack.ui.composables.customViews.appBar.MainBottomBar.<anonymous>.<anonymous>.<anonymous> (MainBottomBar.kt:60)");
            }
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(this.item.getTitle(), composer, 0), null, 0L, TextUnitKt.getSp(9), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 1, 0, null, null, composer, 199680, 3120, 120790);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still has to close the group so the composer stays aligned with the
            // previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public NavigationItemLabel(NavigationItem navigationItem) {
        this.item = navigationItem;
    }
}
