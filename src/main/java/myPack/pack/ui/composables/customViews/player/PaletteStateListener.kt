/*
 * Receives palette-loaded callbacks from Landscapist and stores each delivered Palette in the
 * given MutableState, replacing the previous value.
 */
package myPack.pack.ui.composables.customViews.player

import androidx.compose.runtime.MutableState
import androidx.palette.graphics.Palette
import com.skydoves.landscapist.palette.PaletteLoadedListener

internal class PaletteStateListener(private val state: MutableState<Palette>, private val mode: Int) : PaletteLoadedListener {
    override fun onPaletteLoaded(palette: Palette) {
        // Mode 0 and every other mode value lead to the same assignment.
        when (mode) {
            0 -> state.value = palette
            else -> state.value = palette
        }
    }
}
