/*
 * Supplies the failure content for a program image: the app's launcher foreground in place of the
 * picture that failed to load.
 */
package myPack.pack.ui.composables.views.program

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.skydoves.landscapist.coil.CoilImageState
import myPack.pack.R

object ProgramInfoFailureImageLambda {
    @Composable
    operator fun invoke(scope: BoxScope, failure: CoilImageState.Failure) {
        // MatchParentSize is a box-scope modifier, so it is built inside with(scope); it fills the
        // box without changing the box's measured size.
        Image(
            painter = painterResource(id = R.mipmap.ic_launcher_foreground),
            contentDescription = null,
            modifier = with(scope) { Modifier.matchParentSize() }
        )
    }
}
