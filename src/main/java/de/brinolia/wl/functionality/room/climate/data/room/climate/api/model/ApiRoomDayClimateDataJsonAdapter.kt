/*
 * Converts one room day-period JSON object to and from ApiRoomDayClimateData. fromJson walks the
 * object, routes each key found in options to its local by index, and builds the data class after
 * endObject. Every local starts at null, so absent keys come out null. toJson emits all ten keys
 * in options order. No value is converted to a number, so any text the server sends for
 * temperature or humidity is kept as it is.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiRoomDayClimateData. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiRoomDayClimateDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiRoomDayClimateData>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("from", "to", "trend", "temperature", "averageTemperature", "temperatureUnit", "humidity", "humidityUnit", "lastVentilation", "nextVentilation")

    /**
     * All ten properties are strings, so this one adapter handles every key; the "a" argument only
     * names the field in Moshi's lookup error message.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "a")

    override fun toString(): String = "GeneratedJsonAdapter(ApiRoomDayClimateData)"

    override fun fromJson(reader: JsonReader): ApiRoomDayClimateData {
        var a: String? = null
        var b: String? = null
        var c: String? = null
        var d: String? = null
        var e: String? = null
        var f: String? = null
        var g: String? = null
        var h: String? = null
        var i: String? = null
        var j: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"from":"08:00","to":"12:00","humidity":"55"} sets a = "08:00", b = "12:00"
            // and g = "55", and the other seven properties stay null.
            when (reader.selectName(options)) {
                0 -> a = nullableStringAdapter.fromJson(reader)
                1 -> b = nullableStringAdapter.fromJson(reader)
                2 -> c = nullableStringAdapter.fromJson(reader)
                3 -> d = nullableStringAdapter.fromJson(reader)
                4 -> e = nullableStringAdapter.fromJson(reader)
                5 -> f = nullableStringAdapter.fromJson(reader)
                6 -> g = nullableStringAdapter.fromJson(reader)
                7 -> h = nullableStringAdapter.fromJson(reader)
                8 -> i = nullableStringAdapter.fromJson(reader)
                9 -> j = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    // selectName leaves the unknown name unread, so skipName must run before
                    // skipValue discards the value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiRoomDayClimateData(
            a = a,
            b = b,
            c = c,
            d = d,
            e = e,
            f = f,
            g = g,
            h = h,
            i = i,
            j = j,
        )
    }

    /**
     * A null ApiRoomDayClimateData is rejected here; callers that need JSON null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiRoomDayClimateData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in options order; reading this output back through fromJson gives the
        // same ten values.
        writer.beginObject()
        writer.name("from")
        nullableStringAdapter.toJson(writer, value_.a)
        writer.name("to")
        nullableStringAdapter.toJson(writer, value_.b)
        writer.name("trend")
        nullableStringAdapter.toJson(writer, value_.c)
        writer.name("temperature")
        nullableStringAdapter.toJson(writer, value_.d)
        writer.name("averageTemperature")
        nullableStringAdapter.toJson(writer, value_.e)
        writer.name("temperatureUnit")
        nullableStringAdapter.toJson(writer, value_.f)
        writer.name("humidity")
        nullableStringAdapter.toJson(writer, value_.g)
        writer.name("humidityUnit")
        nullableStringAdapter.toJson(writer, value_.h)
        writer.name("lastVentilation")
        nullableStringAdapter.toJson(writer, value_.i)
        writer.name("nextVentilation")
        nullableStringAdapter.toJson(writer, value_.j)
        writer.endObject()
    }
}
