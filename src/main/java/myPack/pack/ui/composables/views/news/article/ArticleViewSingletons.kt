/*
 * Holds the back and share icon objects as internal references.
 */
package myPack.pack.ui.composables.views.news.article

object ArticleViewSingletons {
    internal val lambda_1 = BackIcon
    internal val lambda_2 = ShareIcon
}
