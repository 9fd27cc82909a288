/*
 * Converts PushPushNotification to and from a JSON object with eight keys, all required. fromJson
 * reads each recognised key through a shared String adapter, a Notification adapter or a
 * List<Action> adapter and keeps the results in local nullable variables. After the object is
 * closed, it passes those values to the constructor, and it throws if any value was null in the
 * JSON or never appeared. Unknown keys are skipped. toJson writes the same eight keys in the same
 * fixed order, with no defaults and no omitted fields.
 */
package com.jallavo.sdk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PushPushNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<PushPushNotification>() {

    /**
     * selectName returns the position of a name in this list, from 0 to 7, and the when branches
     * in fromJson depend on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "project", "subscriber", "campaignId", "notification", "actions", "icon", "image",
            "redirectLink"
        )

    /**
     * One String adapter is reused for project, subscriber, campaignId, icon, image and
     * redirectLink.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "project")

    private val notificationAdapter: JsonAdapter<Notification> =
        moshi.adapter(Notification::class.java, emptySet(), "notification")

    /**
     * Built for the parameterized type List<Action>, so each array element is read and written
     * through Moshi's adapter for Action.
     */
    private val listOfActionAdapter: JsonAdapter<List<Action>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Action::class.java), emptySet(), "actions")

    /**
     * Parses one JSON object; it fails with unexpectedNull when a key holds null and with
     * missingProperty when a key never appears.
     */
    override fun fromJson(reader: JsonReader): PushPushNotification {
        var projectMut: String?
        var subscriberMut: String?
        var campaignIdMut: String?
        var notificationMut: Notification? = null
        var actionsMut: List<Action>? = null
        var iconMut: String? = null
        var imageMut: String? = null
        var redirectLinkMut: String? = null

        projectMut = null
        subscriberMut = null
        campaignIdMut = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name and the value together keeps the reader positioned at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    // A null value is rejected as soon as it is read, and the error names the JSON
                    // key; a later duplicate key replaces this value.
                    projectMut = value ?: throw Util.unexpectedNull("project", "project", reader)
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    subscriberMut = value ?: throw Util.unexpectedNull("subscriber", "subscriber", reader)
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    campaignIdMut = value ?: throw Util.unexpectedNull("campaignId", "campaignId", reader)
                }
                3 -> {
                    val value = notificationAdapter.fromJson(reader)
                    notificationMut = value ?: throw Util.unexpectedNull("notification", "notification", reader)
                }
                4 -> {
                    // An empty array is accepted and gives an empty list; only a null value or a
                    // missing key fails.
                    val value = listOfActionAdapter.fromJson(reader)
                    actionsMut = value ?: throw Util.unexpectedNull("actions", "actions", reader)
                }
                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    iconMut = value ?: throw Util.unexpectedNull("icon", "icon", reader)
                }
                6 -> {
                    val value = stringAdapter.fromJson(reader)
                    imageMut = value ?: throw Util.unexpectedNull("image", "image", reader)
                }
                7 -> {
                    val value = stringAdapter.fromJson(reader)
                    redirectLinkMut = value ?: throw Util.unexpectedNull("redirectLink", "redirectLink", reader)
                }
            }
        }
        val project = projectMut
        val subscriber = subscriberMut
        val campaignId = campaignIdMut
        val notification = notificationMut
        val actions = actionsMut
        val icon = iconMut
        val image = imageMut
        val redirectLink = redirectLinkMut
        // endObject runs before the required-field checks, so a missing key is reported only after
        // the whole object has been consumed.
        reader.endObject()
        // No field has a default, so the primary constructor is called directly; the checks run in
        // argument order, so the error reports the first absent key from project through
        // redirectLink.
        return PushPushNotification(
            project = project ?: throw Util.missingProperty("project", "project", reader),
            subscriber = subscriber ?: throw Util.missingProperty("subscriber", "subscriber", reader),
            campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
            notification = notification ?: throw Util.missingProperty("notification", "notification", reader),
            actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            redirectLink = redirectLink ?: throw Util.missingProperty("redirectLink", "redirectLink", reader)
        )
    }

    /**
     * A null input throws; callers that want JSON null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PushPushNotification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("project")
        stringAdapter.toJson(writer, value_.project)
        writer.name("subscriber")
        stringAdapter.toJson(writer, value_.subscriber)
        writer.name("campaignId")
        stringAdapter.toJson(writer, value_.campaignId)
        writer.name("notification")
        notificationAdapter.toJson(writer, value_.notification)
        writer.name("actions")
        listOfActionAdapter.toJson(writer, value_.actions)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("redirectLink")
        stringAdapter.toJson(writer, value_.redirectLink)
        writer.endObject()
    }

    /**
     * Capacity 42 matches the length of the returned label.
     */
    override fun toString() = StringBuilder(42).append("GeneratedJsonAdapter(PushPushNotification)")
            .toString()
}
