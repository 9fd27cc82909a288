/*
 * Keeps a list and a changed value so one Function2 instance can re-enter either of two
 * composables when Compose calls it with a Composer and an Integer. The type field picks the
 * target: 0 reaches the animated news header, and any other value reaches the article components.
 */
package myPack.pack.ui.composables.customViews.tab;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import myPack.pack.ui.composables.views.news.article.ArticleComponentsKt;

public final class NewsHeaderOrArticleContent implements Function2 {
    public final int type;
    public final List items;
    public final int changed;

    public NewsHeaderOrArticleContent(int changed, int type, List items) {
        this.type = type;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return AnimatedNewsHeaderKt.recomposeAnimatedNewsHeader(this.items, this.changed, (Composer) obj, (Integer) obj2);
            // Any type other than 0 lands here, including negative values.
            default:
                return ArticleComponentsKt.recomposeArticleComponents(this.items, this.changed, (Composer) obj, (Integer) obj2);
        }
    }
}
