/*
 * Supplies a Landscapist plugin block that adds a CircularRevealPlugin, so images loaded with it
 * appear through a circular reveal animation.
 */
package myPack.pack.ui.composables.customViews.player

import androidx.compose.runtime.Composable
import com.skydoves.landscapist.animation.circular.CircularRevealPlugin
import com.skydoves.landscapist.components.ImagePluginComponent

internal val circularRevealPluginLambda: @Composable ImagePluginComponent.() -> Unit = {
    +CircularRevealPlugin(350)
}
