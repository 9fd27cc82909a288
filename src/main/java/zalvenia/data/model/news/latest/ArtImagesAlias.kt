package zalvenia.data.model.news.latest

import com.squareup.moshi.Json

data class ArtImagesAlias(
    @Json(name = "size_574x562") val lowSizeUrl: NewsImage,
    @Json(name = "size-850x480") val sliderSizeUrl: NewsImage
)
