/*
 * Reads and writes Payload as a JSON object with the keys button, campaign, subscriber and
 * timestamp. fromJson matches each name against the options table, reads its value through the
 * int, string or long adapter, and then builds a Payload. A bit mask records whether timestamp
 * appeared. If it did, the primary constructor is called; if not, a defaults constructor found by
 * reflection and cached in constructorRef is used. toJson writes all four fields in a fixed order.
 */
package com.jallavo.sdk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PayloadJsonAdapter(moshi: Moshi) : JsonAdapter<Payload>() {

    /**
     * selectName returns indexes 0 to 3 in this order, so the when branches in fromJson must stay
     * in step with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("button", "campaign", "subscriber", "timestamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "button")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "campaign")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timestamp")

    @Volatile
    private var constructorRef: Constructor<Payload>? = null

    override fun fromJson(reader: JsonReader): Payload {
        var buttonMut: Int?
        var campaignMut: String?
        var subscriberMut: String?
        var timestampMut: Long
        // Bit 3 stands for timestamp, the fourth constructor parameter, in the mask that Kotlin's
        // defaults constructor reads, where a set bit means the parameter's default is used.
        val timestampIsNotPresent: Int = 8
        // Starts with every bit set (-1), so all parameters count as not supplied; only
        // timestamp's bit is ever cleared.
        var timestampMask: Int = 0.inv()
        buttonMut = null
        campaignMut = null
        subscriberMut = null
        timestampMut = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, while a missing key is caught only after
                    // the loop; a repeated key overwrites the earlier value.
                    buttonMut = intAdapter.fromJson(reader)
                    if (buttonMut == null) {
                        throw Util.unexpectedNull("button", "button", reader)
                    }
                }
                1 -> {
                    campaignMut = stringAdapter.fromJson(reader)
                    if (campaignMut == null) {
                        throw Util.unexpectedNull("campaign", "campaign", reader)
                    }
                }
                2 -> {
                    subscriberMut = stringAdapter.fromJson(reader)
                    if (subscriberMut == null) {
                        throw Util.unexpectedNull("subscriber", "subscriber", reader)
                    }
                }
                3 -> {
                    val value = longAdapter.fromJson(reader)
                    timestampMut = value ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)

                    // Clearing bit 3 turns -1 into 0xfffffff7, the value tested after the loop to
                    // choose the primary constructor.
                    timestampMask = timestampMask and timestampIsNotPresent.inv()
                }
            }
        }
        val button = buttonMut
        val campaign = campaignMut
        val subscriber = subscriberMut
        val timestamp = timestampMut
        reader.endObject()
        // Timestamp was read, so no default has to be applied and the primary constructor can be used
        if (timestampMask == 0xfffffff7.toInt()) {
            // Required fields are checked in declaration order, so if several are absent the error
            // names button first.
            val buttonNonNull: Int = button ?: throw Util.missingProperty("button", "button", reader)
            val campaignNonNull: String = campaign ?: throw Util.missingProperty("campaign", "campaign", reader)
            val subscriberNonNull: String = subscriber ?: throw Util.missingProperty("subscriber", "subscriber", reader)
            return Payload(
                button = buttonNonNull,
                campaign = campaignNonNull,
                subscriber = subscriberNonNull,
                timestamp = timestamp
            )
        } else {
            // Reached only when timestamp was absent; the lookup adds an Int mask and the
            // DEFAULT_CONSTRUCTOR_MARKER parameter type after the four field types.
            val localConstructor: Constructor<Payload>? = this.constructorRef
                    ?: Payload::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Bit 3 is still set here, so the 0L passed for timestamp is ignored and the
            // constructor fills in Payload's default; the trailing null fills the marker slot.
            return localConstructor!!.newInstance(
                button ?: throw Util.missingProperty("button", "button", reader),
                campaign ?: throw Util.missingProperty("campaign", "campaign", reader),
                subscriber ?: throw Util.missingProperty("subscriber", "subscriber", reader),
                timestamp,
                timestampMask,
                null
            )
        }
    }

    /**
     * A null payload throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Payload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("button")
        intAdapter.toJson(writer, value_.button)
        writer.name("campaign")
        stringAdapter.toJson(writer, value_.campaign)
        writer.name("subscriber")
        stringAdapter.toJson(writer, value_.subscriber)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    /**
     * Capacity 29 is the length of the returned label.
     */
    override fun toString() = StringBuilder(29).append("GeneratedJsonAdapter(Payload)")
            .toString()
}
