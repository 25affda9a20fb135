package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiFormerRenterInfo. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiFormerRenterInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiFormerRenterInfo>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("contactPerson", "address", "integrationNumber")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "contactPerson")

    override fun toString(): String = "GeneratedJsonAdapter(ApiFormerRenterInfo)"

    override fun fromJson(reader: JsonReader): ApiFormerRenterInfo {
        var contactPerson: String? = null
        var address: String? = null
        var integrationNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contactPerson = nullableStringAdapter.fromJson(reader)
                1 -> address = nullableStringAdapter.fromJson(reader)
                2 -> integrationNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiFormerRenterInfo(
            contactPerson = contactPerson,
            address = address,
            integrationNumber = integrationNumber,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiFormerRenterInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contactPerson")
        nullableStringAdapter.toJson(writer, value_.contactPerson)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("integrationNumber")
        nullableStringAdapter.toJson(writer, value_.integrationNumber)
        writer.endObject()
    }
}
