/*
 * A suspend lambda that, when invoked, calls onShareButton on the stored Context with the stored
 * media item.
 */
package myPack.pack.ui.composables.views.player

import android.content.Context

import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.utils.onShareButton

class ShareLambda(
    private val context: Context,
    private val playerData: PlayerMediaItemModel
): suspend () -> Unit {
    override suspend fun invoke() {
        context.onShareButton(playerData)
    }
}
