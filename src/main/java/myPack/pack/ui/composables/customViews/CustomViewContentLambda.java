/*
 * Captures a string, a Modifier and two int flag values, then replays them into one of two
 * composables when invoked with a Composer and an int. Mode 0 calls ErrorViewKt.rerenderErrorView.
 * Any other mode calls ArticleComponentsKt.invokeTwitterCompose. Both receive the arguments in the
 * same order.
 */
package myPack.pack.ui.composables.customViews;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import myPack.pack.ui.composables.views.news.article.ArticleComponentsKt;

// Composable restart lambda shared by two call sites; mode selects which composable is re-invoked.
public final class CustomViewContentLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final String title;
    public final int flagsA;
    public final int flagsB;

    /**
     * mode is the last constructor argument. The first int is stored as flagsA and the second as
     * flagsB, and both are passed on in that order.
     */
    public CustomViewContentLambda(String str, Modifier modifier, int changedA, int changedB, int i) {
        this.mode = i;
        this.title = str;
        this.modifier = modifier;
        this.flagsA = changedA;
        this.flagsB = changedB;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 must be an Integer. It is unboxed and passed as the final argument, after
                // the composer.
                int intValue = ((Integer) obj2).intValue();
                int i = this.flagsA;
                int i2 = this.flagsB;
                return ErrorViewKt.rerenderErrorView(this.title, this.modifier, i, i2, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i3 = this.flagsA;
                int i4 = this.flagsB;
                return ArticleComponentsKt.invokeTwitterCompose(this.title, this.modifier, i3, i4, composer2, intValue2);
        }
    }
}
