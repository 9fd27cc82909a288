/*
 * Provides composable content for a text button whose click action wraps only the exit dialog
 * state; the action is remembered on first composition and reused afterwards. It follows the same
 * skip, trace and remember steps as the confirm button, with its own group keys and label lambda.
 */
package myPack.pack.ui.composables.views;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import myPack.pack.ui.composables.customViews.drawer.DrawerSheetAction;

public final class ExitDialogOpenButton implements Function2 {
    final MutableState<Boolean> showExitDialog;

    public ExitDialogOpenButton(MutableState<Boolean> showExitDialog) {
        this.showExitDialog = showExitDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit result;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // With flags 6, 6 & 3 is 2, so the body is skipped if the composer allows it; with flags
        // 7, 7 & 3 is 3, so the body runs.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(61957279, intValue, -1, "myPack.pack.ui.composables.views.MainScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:257)");
            }
            composer.startReplaceGroup(-696896777);
            MutableState<Boolean> mutableState = this.showExitDialog;
            Object rememberedValue = composer.rememberedValue();
            // The remembered action is not keyed on showExitDialog, so a different state object
            // passed later does not reach the stored action.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DrawerSheetAction(mutableState, 4);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, ComposableSingletons$MainScreenKt.INSTANCE.getLambda_3$app_release(), composer, 805306374, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            result = Unit.INSTANCE;
        }
        else {
            // Skipping keeps the earlier button and still returns Unit.
            composer.skipToGroupEnd();
            result = Unit.INSTANCE;
        }
        return result;
    }
}
