/*
 * Supplies the failure content for a Coil image on a play card, drawing the launcher foreground
 * mipmap instead.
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
 * The Failure argument goes unused. matchParentSize makes the fallback image cover the whole Box
 * the loader draws into.
 */
internal val playCardFailureImageLambda: @Composable BoxScope.(CoilImageState.Failure) -> Unit = {
    Image(
        modifier = Modifier.matchParentSize(),
        painter = painterResource(id = R.mipmap.ic_launcher_foreground),
        contentDescription = null
    )
}
