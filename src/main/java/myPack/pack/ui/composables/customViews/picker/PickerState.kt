/*
 * Holds the picker's selected text as observable Compose state, starting empty.
 */
package myPack.pack.ui.composables.customViews.picker

import androidx.compose.runtime.mutableStateOf

class PickerState {

    val selectedItem = mutableStateOf("")
}
