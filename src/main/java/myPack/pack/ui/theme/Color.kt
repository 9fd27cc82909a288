/*
 * Holds the app's colors: two Material 3 color schemes, LightColorPalette and DarkColorPalette,
 * built from private role colors, plus public named colors for use outside the schemes. Each Color
 * literal is ARGB, with alpha in the top byte.
 */
package myPack.pack.ui.theme

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Primary is white in the light scheme and the red accent sits in primaryContainer, so black text
 * goes on primary and white text goes on the container.
 */
private val primaryLight = Color(0xFFFFFFFF)
private val onPrimaryLight = Color(0xFF000000)
val primaryContainerLight = Color(0xFFD50032)
private val onPrimaryContainerLight = Color(0xFFFFFFFF)
private val secondaryLight = Color(0xFFE6E6E6)
private val onSecondaryLight = Color(0xFF000000)
private val tertiaryLight = Color(0xFF7F7F7F)
private val tertiaryContainerLight = Color(0xFFA2A1A1)
private val surfaceContainerLight = Color(0xFFFDF2F4)
/**
 * Roles not passed here keep the lightColorScheme defaults.
 */
val LightColorPalette = lightColorScheme(
    primary = primaryLight,
    onPrimary = onPrimaryLight,

    primaryContainer = primaryContainerLight,
    onPrimaryContainer = onPrimaryContainerLight,

    secondary = secondaryLight,
    onSecondary = onSecondaryLight,

    tertiary = tertiaryLight,
    tertiaryContainer = tertiaryContainerLight,

    surfaceContainer = surfaceContainerLight,
)

private val primaryDark = Color(0xFF1A1A24)
private val onPrimaryDark = Color(0xFFFFFFFF)
val primaryContainerDark = Color(0xFFD50032)
private val onPrimaryContainerDark = Color(0xFFFFFFFF)
private val secondaryDark = Color(0xFF262A33)
private val onSecondaryDark = Color(0xFFFFFFFF)
private val tertiaryDark = Color(0xFFD9D9D9)
private val tertiaryContainerDark = Color(0xFFA2A1A1)
private val surfaceContainerDark = Color(0xFF501C2C)
val DarkColorPalette = lightColorScheme(
    primary = primaryDark,
    onPrimary = onPrimaryDark,

    primaryContainer = primaryContainerDark,
    onPrimaryContainer = onPrimaryContainerDark,

    secondary = secondaryDark,
    onSecondary = onSecondaryDark,

    tertiary = tertiaryDark,
    tertiaryContainer = tertiaryContainerDark,

    surfaceContainer = surfaceContainerDark
)



val green = Color(0xFF00A157)
val greenActive = Color(0xFF17CD81)
val red = Color(0xFFE02454)
val gray = Color(0xFF4C4C4C)
val articleInfoBg = Color(0xFF4968AD)
/**
 * This has the same RGB as articleInfoBg with alpha 0x0D, which is 13/255 or about 5% opacity,
 * giving a faint tint of that blue.
 */
val articleInfoBgContainer = Color(0x0D4968AD)
val textSecondary = Color(0xFF919191)
val lightGray = Color(0xFFB6B6B6)

val white = Color(0xFFFFFFFF)
val black = Color(0xFF000000)

/**
 * Alpha 0xB5 is 181/255, so this black is about 71% opaque.
 */
val cardBlackTransparent = Color(0xB5000000)

/**
 * Alpha 0x19 is 25/255, so this white is about 10% opaque.
 */
val whiteTransparent = Color(0x19FFFFFF)
val blackTransparent = Color(0xDD000000)
val blackTransparentCard = Color(0xAB000000)
/**
 * With zero alpha the color is fully transparent whatever its RGB.
 */
val transparent = Color(0x00000000)
val storyBlackTransparent = Color(0xD0000000)
val indicatorTransparent = Color(0x66FFFFFF)
