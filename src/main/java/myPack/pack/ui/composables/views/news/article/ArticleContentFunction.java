/*
 * Captures a string and an integer so that a later call with a Composer and a boxed Integer can be
 * forwarded to one of six helpers for article embeds, the player article bottom sheet or styled
 * text, with the helper fixed by the kind given at construction.
 */
package myPack.pack.ui.composables.views.news.article;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import myPack.pack.ui.composables.views.player.PlayerArticleBottomSheetKt;
import myPack.pack.ui.composables.views.player.PlayerMediaInfoCardSectionKt;

public final class ArticleContentFunction implements Function2 {

    public final int changed;

    public final int kind;

    public final String url;

    public ArticleContentFunction(String str, int i11, int i12) {
        this.kind = i12;
        this.url = str;
        this.changed = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i11 = this.kind;
        // Both casts and the unboxing run before the switch, so a wrong argument type or a null
        // Integer fails the same way for every kind; kinds 0 to 3 go to ArticleComponentsKt, 4 to
        // the bottom sheet, and any other value to styledTextRecompose.
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (i11) {
            case 0:
                return ArticleComponentsKt.invokeYouTubePlayerCompose(this.url, this.changed, composer, intValue);
            case 1:
                return ArticleComponentsKt.invokeEmTextCompose(this.url, this.changed, composer, intValue);
            case 2:
                return ArticleComponentsKt.invokeSocialCompose(this.url, this.changed, composer, intValue);
            case 3:
                return ArticleComponentsKt.invokeFacebookCompose(this.url, this.changed, composer, intValue);
            case 4:
                return PlayerArticleBottomSheetKt.rerunPlayerArticleBottomSheet(this.url, this.changed, composer, intValue);
            default:
                return PlayerMediaInfoCardSectionKt.styledTextRecompose(this.url, this.changed, composer, intValue);
        }
    }

}
