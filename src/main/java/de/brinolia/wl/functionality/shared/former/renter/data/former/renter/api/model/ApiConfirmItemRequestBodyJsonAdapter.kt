package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiConfirmItemRequestBody. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiConfirmItemRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiConfirmItemRequestBody>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("contractId", "itemId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contractId")

    override fun toString(): String = "GeneratedJsonAdapter(ApiConfirmItemRequestBody)"

    override fun fromJson(reader: JsonReader): ApiConfirmItemRequestBody {
        var contractId: String? = null
        var itemId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contractId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contractId", "contractId", reader)
                1 -> itemId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("itemId", "itemId", reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiConfirmItemRequestBody(
            contractId = contractId ?: throw Util.missingProperty("contractId", "contractId", reader),
            itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiConfirmItemRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contractId")
        stringAdapter.toJson(writer, value_.contractId)
        writer.name("itemId")
        stringAdapter.toJson(writer, value_.itemId)
        writer.endObject()
    }
}
