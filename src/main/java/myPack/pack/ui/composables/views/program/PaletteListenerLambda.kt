/*
 * Passes the colour palette of a loaded image into a state held by the caller. Each call of invoke
 * adds a palette plugin to the given image component, and the plugin writes every extracted
 * palette into that shared state.
 */
package myPack.pack.ui.composables.views.program

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.palette.graphics.Palette
import com.skydoves.landscapist.components.ImagePluginComponent
import com.skydoves.landscapist.palette.PaletteLoadedListener
import com.skydoves.landscapist.palette.PalettePlugin

class PaletteListenerLambda(
    private val palette: MutableState<Palette?>,
) {
    @Composable
    operator fun invoke(
        component: ImagePluginComponent,
    ) {
        // Stores the palette extracted from the loaded image
        val listener =
            remember {
                // Remember keeps one listener across recompositions, so the plugin keeps receiving
                // the same instance that writes into the constructor's state.
                PaletteLoadedListener { palette.value = it }
            }
        // Inside with(component), the unary plus resolves against the component and adds the
        // plugin to it.
        with(component) {
            +PalettePlugin(paletteLoadedListener = listener)
        }
    }
}
