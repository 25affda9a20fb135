/*
 * Turns a JSON object into an ApiAddress and back, using one shared string adapter for all five
 * fields. fromJson collects each matched key into a local and builds the address once the object
 * closes, while toJson writes the five keys back in the order of options.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiAddress. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAddress>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("streetName", "zipCode", "placeName", "countryCode", "additionalAddressInfo")

    /**
     * One adapter, looked up once when this adapter is built, serves all five String fields, not
     * only streetName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "streetName")

    override fun toString(): String = "GeneratedJsonAdapter(ApiAddress)"

    override fun fromJson(reader: JsonReader): ApiAddress {
        var streetName: String? = null
        var zipCode: String? = null
        var placeName: String? = null
        var countryCode: String? = null
        var additionalAddressInfo: String? = null
        // Input must be an object; any other token makes beginObject throw, so a bare string or
        // array is rejected.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 without consuming the name; e.g.
            // {"zipCode":"10115","x":[1]} yields 1 and then -1, so only zipCode is set.
            when (reader.selectName(options)) {
                0 -> streetName = nullableStringAdapter.fromJson(reader)
                1 -> zipCode = nullableStringAdapter.fromJson(reader)
                2 -> placeName = nullableStringAdapter.fromJson(reader)
                3 -> countryCode = nullableStringAdapter.fromJson(reader)
                4 -> additionalAddressInfo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just after this object, where a caller
        // reading a list or parent object expects it.
        reader.endObject()
        return ApiAddress(
            streetName = streetName,
            zipCode = zipCode,
            placeName = placeName,
            countryCode = countryCode,
            additionalAddressInfo = additionalAddressInfo,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in options order; null fields are handed to the string adapter
        // as null, and that adapter and the writer decide how they appear.
        writer.beginObject()
        writer.name("streetName")
        nullableStringAdapter.toJson(writer, value_.streetName)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.name("placeName")
        nullableStringAdapter.toJson(writer, value_.placeName)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("additionalAddressInfo")
        nullableStringAdapter.toJson(writer, value_.additionalAddressInfo)
        writer.endObject()
    }
}
