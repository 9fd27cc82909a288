/*
 * Captures text, a modifier, a text size and two integers so the call can be replayed later with
 * just a Composer and a boxed Integer, going to rerunInstagramCompose for kind 0 and
 * restartInstagramCompose for any other kind.
 */
package myPack.pack.ui.composables.views.news.article;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ArticleComponentsAdapter implements Function2 {

    public final int index;

    public final Modifier modifier;

    public final String text;

    public final float textSize;

    public final int value;

    public final int kind;

    public ArticleComponentsAdapter(String str, Modifier modifier, float f11, int i11, int i12, int i13) {
        this.kind = i13;
        this.text = str;
        this.modifier = modifier;
        this.textSize = f11;
        this.index = i11;
        this.value = i12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the captured values in the same order, then the Composer and the
        // Integer unchanged; a first argument that is not a Composer throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ArticleComponentsKt.rerunInstagramCompose(this.text, this.modifier, this.textSize, this.index, this.value, (Composer) obj, (Integer) obj2);
            default:
                return ArticleComponentsKt.restartInstagramCompose(this.text, this.modifier, this.textSize, this.index, this.value, (Composer) obj, (Integer) obj2);
        }
    }

}
