/*
 * Lists the two user-content tabs, each carrying the string resource id of its name.
 */
package myPack.pack.ui.composables.views.download

import androidx.annotation.StringRes
import myPack.pack.R

enum class UserContentTabs(@param:StringRes val resId: Int) {
    FAVOURITES(R.string.favourites), DOWNLOADED(R.string.downloaded)
}
