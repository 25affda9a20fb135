package de.brinolia.wl.functionality.shared.contract.conclusion.data.contract.conclusion.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiProspectCollectionConfirmationItem. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiProspectCollectionConfirmationItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiProspectCollectionConfirmationItem>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "isChecked")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isChecked")

    override fun toString(): String = "GeneratedJsonAdapter(ApiProspectCollectionConfirmationItem)"

    override fun fromJson(reader: JsonReader): ApiProspectCollectionConfirmationItem {
        var id: String? = null
        var isChecked: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> isChecked = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isChecked", "isChecked", reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiProspectCollectionConfirmationItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            isChecked = isChecked ?: throw Util.missingProperty("isChecked", "isChecked", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiProspectCollectionConfirmationItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("isChecked")
        booleanAdapter.toJson(writer, value_.isChecked)
        writer.endObject()
    }
}
