/*
 * Converts ApiAdvertisementFieldValue to and from JSON: fromJson walks the object matching names
 * against options and requires a non-null fieldId, while toJson writes fieldId and then value.
 */
package de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiAdvertisementFieldValue. Unknown keys are skipped; if a key appears twice, the last value wins.
 */
class ApiAdvertisementFieldValueJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAdvertisementFieldValue>() {
    /**
     * Index 0 is fieldId and 1 is value, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fieldId", "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType)

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    override fun toString(): String = "GeneratedJsonAdapter(ApiAdvertisementFieldValue)"

    override fun fromJson(reader: JsonReader): ApiAdvertisementFieldValue {
        var fieldId: Int? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Reading {"fieldId":null} throws here; reading {"value":"a"} gets past the loop
                // and throws at the missingProperty check below.
                0 -> fieldId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldId", "fieldId", reader)
                1 -> value = stringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiAdvertisementFieldValue(
            fieldId = fieldId ?: throw Util.missingProperty("fieldId", "fieldId", reader),
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiAdvertisementFieldValue?) {
        // A null value writes JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("fieldId")
        intAdapter.toJson(writer, value.fieldId)
        writer.name("value")
        // A null value is written as JSON null only if the writer serializes nulls; otherwise the
        // value key is left out.
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
