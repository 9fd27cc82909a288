/*
 * Says which bottom sheet is showing: none, one of two fixed sheets, or podcast info, which
 * carries its media item.
 */
package myPack.pack.ui.uiData

import myPack.pack.data.wrappers.PlayerMediaItemModel

sealed class BottomSheetState {
    data object None : BottomSheetState()
    data object More : BottomSheetState()
    data object Player : BottomSheetState()
    data class PodcastInfo(val data: PlayerMediaItemModel) : BottomSheetState()
}
