/*
 * Defines the theme choices, each with a label string and an icon, and maps a stored string back
 * to a choice.
 */
package myPack.pack.ui.uiData

import androidx.annotation.DrawableRes
import myPack.pack.R

enum class AppTheme(val value: String, @DrawableRes val iconId: Int) {
    AUTO( "System",R.drawable.baseline_hdr_auto_24),
    LIGHT( "Light",R.drawable.baseline_light_mode_24),
    DARK( "Dark",R.drawable.baseline_dark_mode_24);

    companion object {
        /**
         * The match on value is exact and case-sensitive, so null, "System" or any other string
         * such as "light" gives AUTO.
         */
        fun fromValue(value: String?): AppTheme {
            return when (value) {
                LIGHT.value -> LIGHT
                DARK.value -> DARK
                else -> AUTO
            }
        }
    }

}
