/*
 * Binds one MutableState into a one-argument callback: kind 0 passes it with a
 * DisposableEffectScope to createInstagramDisposableEffect, and any other kind passes it with a
 * Boolean flag to SettingsScreenKt.setPermissionState.
 */
package myPack.pack.ui.composables.views.news.article;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import myPack.pack.ui.composables.views.settings.SettingsScreenKt;

public final class ArticleEffectFunction implements Function1 {

    public final MutableState barSignalItemRefresh;

    public final int kind;

    public ArticleEffectFunction(MutableState mutableState, int i11) {
        this.kind = i11;
        this.barSignalItemRefresh = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ArticleComponentsKt.createInstagramDisposableEffect(this.barSignalItemRefresh, (DisposableEffectScope) obj);
            default:
                // The argument is unboxed with booleanValue, so a null argument throws
                // NullPointerException before setPermissionState is reached.
                return SettingsScreenKt.setPermissionState(this.barSignalItemRefresh, ((Boolean) obj).booleanValue());
        }
    }

}
