/*
 * Click action that passes a captured Context and string either to the contest card click handler
 * or to the article action handler.
 */
package myPack.pack.ui.composables.views.contest;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import myPack.pack.ui.composables.views.news.article.ArticleViewKt;

public final class ContestActionLambda implements Function0 {
    public final Context $context;
    public final String text;

    public final int selector;
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                String text = this.text;
                return ContestCardKt.onContestClick(this.$context, text);
            default:
                return ArticleViewKt.onArticleAction(this.$context, this.text);
        }
    }

    /**
     * Only the argument order decides which handler runs. (Context, String) gives selector 1 and
     * the article action, while (String, Context) below gives selector 0 and the contest click.
     */
    public ContestActionLambda(Context context, String str) {
        this.selector = 1;
        this.$context = context;
        this.text = str;
    }

    public ContestActionLambda(String str, Context context) {
        this.selector = 0;
        this.text = str;
        this.$context = context;
    }
}
