/*
 * Fixed palette of ARGB colour constants, the top byte being alpha, shared by the theme and the
 * screens.
 */
package zalvenia.ui.theme

import androidx.compose.ui.graphics.Color

val mainRed = Color(0xFFD71F31)

val green = Color(0xFF00A157)
val gray = Color(0xFF4C4C4C)
val white = Color(0xFFFFFFFF)
val divider = Color(0xFF555555)

/**
 * There is no alpha byte, so alpha is zero and this colour is fully transparent.
 */
val transparent = Color(0xFFFFFF)

val lightGray = Color(0xFFB6B6B6)
val darkWhite = Color(0xFFE6E6E6)

val black = Color(0xFF000000)
val lightBlack = Color(0xFF3C3C3C)

val blackTransparent = Color(0xCD000000)
val cardBlackTransparent = Color(0xB5000000)
val whiteTransparent = Color(0x19FFFFFF)

val secondText = Color(0xFF7F7F7F)

val playerBackground = Color(0x48FFFFFF)
