/*
 * Renders a text button as composable content, given a Composer and a changed-flags Integer, with
 * a click action built from the exit dialog state and the close callback. The action is remembered
 * inside a replace group, so it is created once for this slot and reused on later recompositions
 * even if the captured values change.
 */
package myPack.pack.ui.composables.views;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExitDialogConfirmButton implements Function2 {
    final MutableState<Boolean> showExitDialog;
    final Function0<Unit> closeApp;

    public ExitDialogConfirmButton(MutableState<Boolean> showExitDialog, Function0<Unit> closeApp) {
        this.showExitDialog = showExitDialog;
        this.closeApp = closeApp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit result;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // reports that it may skip; otherwise it runs.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-433177059, intValue, -1, "myPack.pack.ui.composables.views.MainScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:247)");
            }
            composer.startReplaceGroup(-696908354);
            MutableState<Boolean> mutableState = this.showExitDialog;
            Function0<Unit> function0 = this.closeApp;
            Object rememberedValue = composer.rememberedValue();
            // The Empty sentinel marks the first composition at this slot, and only then is the
            // action built and stored.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new androidx.compose.runtime.m_2(17, mutableState, function0);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The button label comes from a shared singleton lambda, so this class supplies only
            // the click action.
            ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, ComposableSingletons$MainScreenKt.INSTANCE.getLambda_2$app_release(), composer, 805306374, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            result = Unit.INSTANCE;
        }
        else {
            // Skipping leaves the button emitted earlier in place.
            composer.skipToGroupEnd();
            result = Unit.INSTANCE;
        }
        return result;
    }
}
