/*
 * Registers a Landscapist palette plugin whose listener writes each extracted image palette into a
 * caller-owned MutableState, so composables reading that state recompose with the new colours.
 */
package myPack.pack.ui.composables.customViews.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.palette.graphics.Palette
import com.skydoves.landscapist.components.ImagePluginComponent
import com.skydoves.landscapist.palette.PalettePlugin

// Palette plugin として関数を外出し
internal class PalettePluginLambda(private val palette: MutableState<Palette>)  {
    @Composable
    operator fun invoke(component: ImagePluginComponent) {
        // remember keeps a single listener across recompositions of this call site instead of
        // building a new one each time.
        val palettePluginLambdaListener = remember {
            PaletteStateListener(palette, 0)
        }
        // with(component) brings the component's unary plus into scope, which adds the
        // PalettePlugin to it.
        with(component) {
            +PalettePlugin(paletteLoadedListener = palettePluginLambdaListener)
        }
    }
}
