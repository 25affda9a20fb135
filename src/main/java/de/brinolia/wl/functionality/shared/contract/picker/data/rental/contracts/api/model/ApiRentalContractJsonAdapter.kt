/*
 * Converts ApiRentalContract to and from a JSON object with Moshi, reading id and contractNumber
 * as required strings and address and type as optional ones. fromJson collects values per key and
 * builds the object only after the whole object has been read.
 */
package de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiRentalContract. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiRentalContractJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiRentalContract>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "contractNumber", "address", "type")

    /**
     * Reads both required properties, id and contractNumber.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Reads address and type; a JSON null or a missing key leaves them null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "address")

    override fun toString(): String = "GeneratedJsonAdapter(ApiRentalContract)"

    override fun fromJson(reader: JsonReader): ApiRentalContract {
        var id: String? = null
        var contractNumber: String? = null
        var address: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id or contractNumber fails at once; for example {"id":null} stops here
                // before later keys are read.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> contractNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contractNumber", "contractNumber", reader)
                2 -> address = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id is reported before a missing contractNumber, since the checks run in
        // argument order.
        return ApiRentalContract(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            contractNumber = contractNumber ?: throw Util.missingProperty("contractNumber", "contractNumber", reader),
            address = address,
            type = type,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiRentalContract?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the four keys in options order; a null address or type is kept or dropped
        // according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("contractNumber")
        stringAdapter.toJson(writer, value_.contractNumber)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
