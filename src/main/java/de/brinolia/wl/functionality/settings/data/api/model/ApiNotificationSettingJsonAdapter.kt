/*
 * Moshi adapter for ApiNotificationSetting, the wire form of one notification option. fromJson
 * gathers key, title, description and enabled into nullable locals while walking the object, and
 * builds the setting only after endObject. key and enabled are required; the two texts are not.
 * toJson writes all four names in the same order every time.
 */
package de.brinolia.wl.functionality.settings.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiNotificationSetting. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiNotificationSettingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiNotificationSetting>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "title", "description", "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "title")

    /**
     * enabled has no default in ApiNotificationSetting, so it must be read from the JSON.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    override fun toString(): String = "GeneratedJsonAdapter(ApiNotificationSetting)"

    /**
     * Example: {"key":"k","enabled":true,"extra":[1,2]} gives key k and enabled true, leaves title
     * and description null, and skips the whole array under "extra".
     */
    override fun fromJson(reader: JsonReader): ApiNotificationSetting {
        var key: String? = null
        var title: String? = null
        var description: String? = null
        var enabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                // An explicit null for enabled fails the read here. {"key":"k"} gets through the
                // loop and then fails below with missingProperty for enabled.
                3 -> enabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // title can stay null here; toContractStatus later turns it into an empty text.
        return ApiNotificationSetting(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            title = title,
            description = description,
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiNotificationSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        // A null title or description still gets its name written, but it is dropped from the
        // output unless the writer serializes nulls.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}
