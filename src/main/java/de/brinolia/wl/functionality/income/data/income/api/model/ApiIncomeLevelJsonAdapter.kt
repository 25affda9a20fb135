/*
 * Converts ApiIncomeLevel to and from JSON, rejecting a null or missing key or label.
 */
package de.brinolia.wl.functionality.income.data.income.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiIncomeLevel. Unknown keys are skipped; if a key appears twice, the last value wins.
 */
class ApiIncomeLevelJsonAdapter(moshi: Moshi) : JsonAdapter<ApiIncomeLevel>() {
    /**
     * Option index 0 is key and 1 is label; other names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    override fun toString(): String = "GeneratedJsonAdapter(ApiIncomeLevel)"

    override fun fromJson(reader: JsonReader): ApiIncomeLevel {
        var key: String? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails right at that key, e.g. {"key":null} throws before the
                // rest is read.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                else -> {
                    // An unmatched name is still pending after selectName, so it is skipped along
                    // with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object is only noticed here, after endObject; {"key":"a"} fails on
        // label.
        return ApiIncomeLevel(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiIncomeLevel?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Writes both fields in fixed order, key first.
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
