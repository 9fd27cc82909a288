/*
 * Holds nullable title and media details for the player, built from an Intent's string extras by
 * fromIntent.
 */
package zalvenia.data.wrappers

import android.content.Intent

import myPack.pack.infrastructure.services.music.MediaType

class PlayerTitlesInfoModel(
    val songId: String?,
    val title: String?,
    val subtitle: String?,
    val author: String?,
    val mediaType: MediaType?,
    val uri: String?,
    val imageUri:String?,
    val rds:String?,
    val node_id: String?
) {
    companion object {
        /**
         * Every field is null if the intent has no extras or lacks that key. Two keys differ from
         * their fields: "id" fills songId and "image" fills imageUri. "media_type" is converted
         * with MediaType.valueOf.
         */
        fun fromIntent(intent: Intent) : PlayerTitlesInfoModel =
            PlayerTitlesInfoModel(
                intent.extras?.getString("id"),
                intent.extras?.getString("title"),
                intent.extras?.getString("subtitle"),
                intent.extras?.getString("author"),
                intent.extras?.getString("media_type")?.let { MediaType.valueOf(it) },
                intent.extras?.getString("uri"),
                intent.extras?.getString("image"),
                intent.extras?.getString("rds"),
                intent.extras?.getString("node_id")
            )
    }
}
