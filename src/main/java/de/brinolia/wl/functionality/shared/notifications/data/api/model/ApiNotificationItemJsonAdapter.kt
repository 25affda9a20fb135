/*
 * Converts ApiNotificationItem to and from a JSON object with Moshi. fromJson reads the five keys
 * in any order into nullable locals, matched by their position in options, and builds the entry
 * after endObject. id and isRead are required. title, text and date are optional strings that stay
 * null when absent or null. toJson writes the five keys in the order id, title, text, date,
 * isRead.
 */
package de.brinolia.wl.functionality.shared.notifications.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiNotificationItem. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiNotificationItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiNotificationItem>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "text", "date", "isRead")

    /**
     * Used only for id; a JSON null there is rejected at the call site with unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by title, text and date; date is kept as a raw string and never parsed here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "title")

    /**
     * Boolean::class.java is the primitive boolean class, so isRead is read as JSON true or false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isRead")

    override fun toString(): String = "GeneratedJsonAdapter(ApiNotificationItem)"

    override fun fromJson(reader: JsonReader): ApiNotificationItem {
        var id: String? = null
        var title: String? = null
        var text: String? = null
        var date: String? = null
        var isRead: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for id fails here at once; a missing id is caught only after the loop,
                // by missingProperty.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> text = nullableStringAdapter.fromJson(reader)
                3 -> date = nullableStringAdapter.fromJson(reader)
                // isRead has no default. An entry like {"id":"n1"} gets through the loop and then
                // fails with missingProperty for isRead.
                4 -> isRead = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isRead", "isRead", reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any optional string left unset by the loop is passed on as null.
        return ApiNotificationItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            text = text,
            date = date,
            isRead = isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiNotificationItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("isRead")
        // isRead is written last, matching its position in options.
        booleanAdapter.toJson(writer, value_.isRead)
        writer.endObject()
    }
}
