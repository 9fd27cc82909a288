// Stand-in for landscapist-palette (com.github.skydoves:landscapist-palette, which no registry serves here):
// only the members the app calls. It is Kotlin, not Java, because callers build it with named arguments
// and its hook is @Composable. Once the image is drawn, the palette of its bitmap goes to the listener.
package com.skydoves.landscapist.palette

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.palette.graphics.Palette
import com.skydoves.landscapist.plugins.ImagePlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun interface PaletteLoadedListener {
    fun onPaletteLoaded(palette: Palette)
}

data class PalettePlugin(
    val paletteLoadedListener: PaletteLoadedListener? = null
) : ImagePlugin.PainterPlugin {

    @Composable
    override fun compose(imageBitmap: ImageBitmap, painter: Painter): Painter {
        LaunchedEffect(imageBitmap) {
            val palette = withContext(Dispatchers.Default) {
                Palette.from(imageBitmap.asAndroidBitmap()).generate()
            }
            paletteLoadedListener?.onPaletteLoaded(palette)
        }
        return painter
    }
}
