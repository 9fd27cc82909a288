/*
 * Fallback for a failed Coil image load: the launcher foreground mipmap, stretched over the
 * enclosing Box.
 */
package myPack.pack.ui.composables.views.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.skydoves.landscapist.coil.CoilImageState
import myPack.pack.R

@Composable
fun BoxScope.PlayerViewFailureImage(failure: CoilImageState.Failure) {
    // matchParentSize, available only in BoxScope, sizes the image to the Box after the other
    // children are measured, without enlarging the Box itself.
    Image(
        painter = painterResource(id = R.mipmap.ic_launcher_foreground),
        contentDescription = null,
        modifier = Modifier.matchParentSize()
    )
}
