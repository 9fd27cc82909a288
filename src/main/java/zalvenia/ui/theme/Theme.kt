package zalvenia.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Only primary, background and onBackground are set; every other slot keeps the lightColors
 * default.
 */
private val LightColorPalette = lightColors(
    primary = mainRed,
    background = white,
    onBackground = black
)

/**
 * Every screen wrapped in this theme reads the light palette; there is no dark variant.
 */
@Composable
fun ZalveNiaTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = LightColorPalette,
        content = content,
    )
}
