/*
 * Moshi adapter for ApiApartmentAddress, in which every part is optional. fromJson reads the five
 * known keys into locals through one shared nullable string adapter and builds the address after
 * endObject. As a result, no key is required and no null is rejected. toJson writes the five names
 * in a fixed order.
 */
package de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiApartmentAddress. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiApartmentAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiApartmentAddress>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("street", "houseNumber", "postalCode", "city", "district")

    /**
     * One adapter serves all five fields; the "street" argument only names the property in Moshi's
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "street")

    override fun toString(): String = "GeneratedJsonAdapter(ApiApartmentAddress)"

    /**
     * Example: {"city":"c","postalCode":"p","floor":2} gives city c and postalCode p, leaves
     * street, houseNumber and district null, and skips "floor". {} yields an address whose fields
     * are all null.
     */
    override fun fromJson(reader: JsonReader): ApiApartmentAddress {
        var street: String? = null
        var houseNumber: String? = null
        var postalCode: String? = null
        var city: String? = null
        var district: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> street = nullableStringAdapter.fromJson(reader)
                1 -> houseNumber = nullableStringAdapter.fromJson(reader)
                2 -> postalCode = nullableStringAdapter.fromJson(reader)
                3 -> city = nullableStringAdapter.fromJson(reader)
                4 -> district = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing is required, so unlike the appointment and setting adapters there is no
        // missingProperty check before construction.
        return ApiApartmentAddress(
            street = street,
            houseNumber = houseNumber,
            postalCode = postalCode,
            city = city,
            district = district,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiApartmentAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written even when its value is null. The writer drops a name with a null
        // value unless serializeNulls is on, so an all-null address can come out as {}.
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("houseNumber")
        nullableStringAdapter.toJson(writer, value_.houseNumber)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("district")
        nullableStringAdapter.toJson(writer, value_.district)
        writer.endObject()
    }
}
