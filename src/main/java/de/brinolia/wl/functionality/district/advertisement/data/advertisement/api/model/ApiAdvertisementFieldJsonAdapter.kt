/*
 * Converts ApiAdvertisementField to and from JSON: fromJson collects the five keys into nullable
 * locals while walking the object and then builds the field, and toJson writes all five keys in a
 * fixed order. Both use Moshi adapters for boxed Int, String and Boolean, resolved once when the
 * adapter is built.
 */
package de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiAdvertisementField. Unknown keys are skipped; if a key appears twice, the last value wins.
 */
class ApiAdvertisementFieldJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAdvertisementField>() {
    /**
     * selectName returns a position in this list, so the when branches in fromJson must keep this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fieldId", "label", "inputType", "isRequired", "value")

    /**
     * The boxed type's adapter reads a JSON null as null, which fromJson then checks for fieldId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType)

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType)

    override fun toString(): String = "GeneratedJsonAdapter(ApiAdvertisementField)"

    override fun fromJson(reader: JsonReader): ApiAdvertisementField {
        var fieldId: Int? = null
        var label: String? = null
        var inputType: Int? = null
        var isRequired: Boolean? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here at once; a missing fieldId fails only after the
                // whole object is read.
                0 -> fieldId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldId", "fieldId", reader)
                1 -> label = stringAdapter.fromJson(reader)
                2 -> inputType = intAdapter.fromJson(reader)
                3 -> isRequired = booleanAdapter.fromJson(reader)
                4 -> value = stringAdapter.fromJson(reader)
                else -> {
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"fieldId":3,"x":1} gives ApiAdvertisementField(3, null, null, null, null).
        return ApiAdvertisementField(
            fieldId = fieldId ?: throw Util.missingProperty("fieldId", "fieldId", reader),
            label = label,
            inputType = inputType,
            isRequired = isRequired,
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiAdvertisementField?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("fieldId")
        intAdapter.toJson(writer, value.fieldId)
        // With the writer's serializeNulls off, a null label drops this name along with the value.
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("inputType")
        intAdapter.toJson(writer, value.inputType)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value.isRequired)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
