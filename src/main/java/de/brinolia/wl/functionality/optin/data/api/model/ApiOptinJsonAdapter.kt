/*
 * Converts ApiOptin to and from JSON for Moshi. fromJson collects the four known keys into
 * nullable locals during one pass and builds the ApiOptin only after the object closes. key and
 * checked are required: a JSON null for either throws at once, and an absent one throws after the
 * loop. title and description default to null. toJson writes the four keys in declaration order.
 */
package de.brinolia.wl.functionality.optin.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiOptin. Unknown keys are skipped; if a key appears twice, the last value wins.
 */
class ApiOptinJsonAdapter(moshi: Moshi) : JsonAdapter<ApiOptin>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "title", "description", "checked")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    /**
     * The boxed Boolean type gives an adapter that can return null, which fromJson turns into an
     * error for checked.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType)

    override fun toString(): String = "GeneratedJsonAdapter(ApiOptin)"

    override fun fromJson(reader: JsonReader): ApiOptin {
        var key: String? = null
        var title: String? = null
        var description: String? = null
        var checked: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                // For example, {"key":"news","checked":null} fails here, before the key check
                // after the loop.
                3 -> checked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checked", "checked", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // checked has no default, so a response that omits it fails instead of reading as false.
        return ApiOptin(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            title = title,
            description = description,
            checked = checked ?: throw Util.missingProperty("checked", "checked", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiOptin?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("checked")
        booleanAdapter.toJson(writer, value.checked)
        writer.endObject()
    }
}
