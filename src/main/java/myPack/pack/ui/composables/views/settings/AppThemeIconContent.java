/*
 * A composable lambda that draws the icon of one AppTheme. It loads the theme's icon id through
 * painterResource and passes the painter, with no content description, to the Material 3 icon
 * function.
 */
package myPack.pack.ui.composables.views.settings;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import myPack.pack.ui.uiData.AppTheme;

public final class AppThemeIconContent implements Function2 {
    final AppTheme $theme;

    public AppThemeIconContent(AppTheme it) {
        this.$theme = it;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changedBoxed) {
        Composer composer = (Composer) $composer;
        // Casting to Number rather than Integer accepts any boxed numeric type.
        int $changed = ((Number) $changedBoxed).intValue();
        // The body is skipped, keeping the previous output, only when the low two bits of the
        // changed mask equal 2 and the composer allows skipping. For example, $changed 2 with
        // skipping on takes this path, while $changed 0 always draws the icon.
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end run only while a composition trace is in progress, and they are
            // paired around the icon call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2124211383, $changed, -1, "myPack.pack.ui.composables.views.settings.AppThemeButton.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:112)");
            }
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(this.$theme.getIconId(), composer, 0), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
