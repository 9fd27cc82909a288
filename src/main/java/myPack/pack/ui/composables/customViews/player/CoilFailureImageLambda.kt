/*
 * Provides the fallback content for a Coil image load that fails, showing the launcher foreground
 * mipmap in its place.
 */
package myPack.pack.ui.composables.customViews.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.skydoves.landscapist.coil.CoilImageState
import myPack.pack.R

/**
 * The Failure state is received but not read. matchParentSize fills the enclosing Box without
 * adding to that Box's own measured size.
 */
internal val coilFailureImageLambda: @Composable BoxScope.(CoilImageState.Failure) -> Unit = {
    Image(
        modifier = Modifier.matchParentSize(),
        painter = painterResource(id = R.mipmap.ic_launcher_foreground),
        contentDescription = null
    )
}
