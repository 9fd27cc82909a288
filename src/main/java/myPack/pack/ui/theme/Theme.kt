package myPack.pack.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import myPack.pack.ui.uiData.AppTheme

/**
 * The palettes are in Color.kt. AUTO follows the system's dark mode; LIGHT and DARK fix the palette.
 */
@Composable
fun ZalveNiaTheme(appTheme: AppTheme = AppTheme.AUTO, content: @Composable () -> Unit) {
    val dark = when (appTheme) {
        AppTheme.AUTO -> isSystemInDarkTheme()
        AppTheme.LIGHT -> false
        AppTheme.DARK -> true
    }
    MaterialTheme(
        colorScheme = if (dark) DarkColorPalette else LightColorPalette,
        content = content,
    )
}
