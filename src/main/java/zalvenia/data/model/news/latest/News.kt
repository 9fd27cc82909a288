/*
 * Moshi binds one article from JSON keys prefixed with art_, and turns the nested images object
 * into an ArtImagesAlias.
 */
package zalvenia.data.model.news.latest

import com.squareup.moshi.Json

data class News(
    @Json(name = "art_id") val id: Int,
    @Json(name = "art_title") val title: String,
    @Json(name = "art_parent_title") val parentTitle: String,
    @Json(name = "art_url") val url: String,
    @Json(name = "art_images_alias") val images: ArtImagesAlias
)
