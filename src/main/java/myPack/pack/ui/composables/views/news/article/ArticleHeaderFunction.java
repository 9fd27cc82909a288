/*
 * Holds two strings and an integer so that a later call with a Composer and a boxed Integer is
 * forwarded to invokeQuoteCompose for kind 0 or to ArticleViewKt.invokePostedInfoText for any
 * other kind.
 */
package myPack.pack.ui.composables.views.news.article;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ArticleHeaderFunction implements Function2 {

    public final int callbackId;

    public final int kind;

    public final String message;

    public final String title;

    /**
     * The constructor takes message before title, and invoke passes them to both targets in that
     * same order, followed by callbackId.
     */
    public ArticleHeaderFunction(String str, String str2, int i11, int i12) {
        this.kind = i12;
        this.message = str;
        this.title = str2;
        this.callbackId = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i11 = this.kind;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (i11) {
            case 0:
                return ArticleComponentsKt.invokeQuoteCompose(this.message, this.title, this.callbackId, composer, intValue);
            default:
                return ArticleViewKt.invokePostedInfoText(this.message, this.title, this.callbackId, composer, intValue);
        }
    }

}
