/*
 * Moshi maps the two image-size JSON keys of an article's image set to NewsImage values.
 */
package zalvenia.data.model.news.latest

import com.squareup.moshi.Json
import myPack.pack.data.model.news.article.NewsImage

data class ArtImagesAlias(
    @Json(name = "size_574x562") val lowSizeUrl: NewsImage,
    @Json(name = "size-850x480") val sliderSizeUrl: NewsImage
)
