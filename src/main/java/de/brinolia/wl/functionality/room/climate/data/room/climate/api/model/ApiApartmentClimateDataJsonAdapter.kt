/*
 * Converts the flat-wide climate JSON object to and from ApiApartmentClimateData, using adapters
 * taken from the Moshi instance at construction for each value. fromJson keeps one local per key,
 * each starting at null, and builds the data class only after the object closes, so an absent key
 * yields a null property. toJson writes the four keys back in a set order. The nested day list and
 * the sensor-error object go through their own adapters, so their parsing rules live in those
 * adapters.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiApartmentClimateData. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiApartmentClimateDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiApartmentClimateData>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("flatName", "timestamp", "days", "sensorError")

    /**
     * One String adapter serves both flatName and timestamp; the "a" argument is only the field
     * name Moshi uses in its error message if lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "a")

    private val nullableListOfNullableApiApartmentDayClimateDataAdapter: JsonAdapter<List<ApiApartmentDayClimateData?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiApartmentDayClimateData::class.java), emptySet(), "c")

    private val nullableApiSensorErrorInfoAdapter: JsonAdapter<ApiSensorErrorInfo?> = moshi.adapter(ApiSensorErrorInfo::class.java, emptySet(), "d")

    override fun toString(): String = "GeneratedJsonAdapter(ApiApartmentClimateData)"

    /**
     * Example: {"flatName":"A","x":{"y":1},"flatName":"B"} gives a = "B", skips x together with
     * its nested object, and leaves b, c and d null. Input that is not an object makes beginObject
     * throw.
     */
    override fun fromJson(reader: JsonReader): ApiApartmentClimateData {
        var a: String? = null
        var b: String? = null
        var c: List<ApiApartmentDayClimateData?>? = null
        var d: ApiSensorErrorInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> a = nullableStringAdapter.fromJson(reader)
                1 -> b = nullableStringAdapter.fromJson(reader)
                2 -> c = nullableListOfNullableApiApartmentDayClimateDataAdapter.fromJson(reader)
                3 -> d = nullableApiSensorErrorInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    // selectName does not consume a name it cannot match, so skipName must run
                    // before skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiApartmentClimateData(
            a = a,
            b = b,
            c = c,
            d = d,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiApartmentClimateData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flatName")
        nullableStringAdapter.toJson(writer, value_.a)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.b)
        writer.name("days")
        nullableListOfNullableApiApartmentDayClimateDataAdapter.toJson(writer, value_.c)
        writer.name("sensorError")
        nullableApiSensorErrorInfoAdapter.toJson(writer, value_.d)
        writer.endObject()
    }
}
