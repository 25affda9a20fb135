/*
 * Converts ApiCreateAdvertisement to and from JSON, delegating the fields list to a list adapter
 * over ApiAdvertisementFieldValue. fromJson requires type and fields, present and non-null, and
 * allows categoryId to be missing or null; toJson writes type, categoryId and fields in that
 * order.
 */
package de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiCreateAdvertisement. Unknown keys are skipped; if a key appears twice, the last value wins.
 */
class ApiCreateAdvertisementJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCreateAdvertisement>() {
    /**
     * Positions here are the indices the when in fromJson matches: 0 type, 1 categoryId, 2 fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "categoryId", "fields")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType)

    /**
     * Each element of the list is read and written with the adapter Moshi resolves for
     * ApiAdvertisementFieldValue.
     */
    private val listOfApiAdvertisementFieldValueAdapter: JsonAdapter<List<ApiAdvertisementFieldValue>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiAdvertisementFieldValue::class.java))

    override fun toString(): String = "GeneratedJsonAdapter(ApiCreateAdvertisement)"

    override fun fromJson(reader: JsonReader): ApiCreateAdvertisement {
        var type: String? = null
        var categoryId: Int? = null
        var fields: List<ApiAdvertisementFieldValue>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null type or fields throws here; a null categoryId is kept as null.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> categoryId = intAdapter.fromJson(reader)
                2 -> fields = listOfApiAdvertisementFieldValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"offer","fields":[]} gives categoryId null and an empty list; without
        // fields it throws missingProperty.
        return ApiCreateAdvertisement(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            categoryId = categoryId,
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCreateAdvertisement?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("categoryId")
        // With serializeNulls off, a null categoryId drops the key, so the body holds only type
        // and fields.
        intAdapter.toJson(writer, value.categoryId)
        writer.name("fields")
        listOfApiAdvertisementFieldValueAdapter.toJson(writer, value.fields)
        writer.endObject()
    }
}
