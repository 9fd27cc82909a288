/*
 * Data class for a JSON object with eight required, non-null properties, each bound by @Json to a
 * key of the same name; @JsonClass asks Moshi to use a dedicated adapter for it.
 */
package com.jallavo.sdk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PushPushNotification(
    @Json(name = "project") val project: String,
    @Json(name = "subscriber") val subscriber: String,
    @Json(name = "campaignId") val campaignId: String,
    @Json(name = "notification") val notification: Notification,
    @Json(name = "actions") val actions: List<Action>,
    @Json(name = "icon") val icon: String,
    @Json(name = "image") val image: String,
    @Json(name = "redirectLink") val redirectLink: String
)
