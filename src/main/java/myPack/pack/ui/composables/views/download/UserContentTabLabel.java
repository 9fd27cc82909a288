/*
 * Composable body that shows one user-content tab's label. It looks up the tab's string resource
 * and draws it as text cut with an ellipsis, or it skips all work when recomposition allows.
 */
package myPack.pack.ui.composables.views.download;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextOverflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserContentTabLabel implements Function2 {
    final UserContentTabs tab;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        Composer composer3 = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits of changed equal 2, no parameter changed. With a skipping composer
        // the whole group is then skipped, and the label stays as last drawn.
        if ((changed & 3) == 2 && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
        } else {
            // Trace start and trace end are each guarded by the same check, so nothing is recorded
            // unless tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                composer = composer3;
                ComposerKt.traceEventStart(-683588880, changed, -1, "myPack.pack.ui.composables.views.download.UserContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserContent.kt:111)");
            } else {
                composer = composer3;
            }
            // The resource is resolved through the composer on every run that is not skipped.
            String resId = StringResources_androidKt.stringResource(this.tab.getResId(), composer, 0);
            TextOverflow.Companion companion = TextOverflow.Companion;
            TextKt.Text__4IGK_g(resId, null, 0L, 0L, null, null, null, 0L, null, null, 0L, companion.getEllipsis_gIe3tQ8(), false, 2, 0, null, null, composer, 0, 3120, 120830);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public UserContentTabLabel(UserContentTabs userContentTabs) {
        this.tab = userContentTabs;
    }
}
