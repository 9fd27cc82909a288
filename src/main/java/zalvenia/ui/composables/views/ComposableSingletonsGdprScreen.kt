/*
 * Keeps two Row-content lambdas as single shared instances, with their bodies in
 * GdprRowLambdaHolder1 and GdprRowLambdaHolder2. Each one is built once by
 * composableLambdaInstance under a fixed key, with tracking off.
 */
package zalvenia.ui.composables.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import lambdas.GdprRowLambdaHolder1
import lambdas.GdprRowLambdaHolder2

object ComposableSingletonsGdprScreen {
    /**
     * The cast holds because the returned ComposableLambda also implements the three-argument
     * function type.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda1: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-49510277, false, GdprRowLambdaHolder1) as Function3<RowScope, Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val lambda2: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(711499820, false, GdprRowLambdaHolder2) as Function3<RowScope, Composer, Int, Unit>
}
