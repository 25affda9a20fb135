/*
 * Converts one day-period JSON object to and from ApiApartmentDayClimateData. fromJson maps each
 * recognised key to a local by its index in options. Every local starts at null, so absent keys
 * stay null, and the data class is built only after endObject. toJson writes all eight keys back
 * in the options order. The seven string keys share one String adapter, and roomWidgets goes
 * through a list adapter for ApiRoomWidget; both adapters come from the Moshi instance at
 * construction.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiApartmentDayClimateData. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiApartmentDayClimateDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiApartmentDayClimateData>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("from", "to", "trend", "averageTemperatureUnit", "averageTemperature", "temperature", "temperatureUnit", "roomWidgets")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "a")

    /**
     * Built for List<ApiRoomWidget> through Types, so each element is converted by whatever
     * adapter Moshi supplies for ApiRoomWidget.
     */
    private val nullableListOfNullableApiRoomWidgetAdapter: JsonAdapter<List<ApiRoomWidget?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiRoomWidget::class.java), emptySet(), "h")

    override fun toString(): String = "GeneratedJsonAdapter(ApiApartmentDayClimateData)"

    override fun fromJson(reader: JsonReader): ApiApartmentDayClimateData {
        var a: String? = null
        var b: String? = null
        var c: String? = null
        var d: String? = null
        var e: String? = null
        var f: String? = null
        var g: String? = null
        var h: List<ApiRoomWidget?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"temperature":"21.5","temperatureUnit":"°C","roomWidgets":[]} sets f =
            // "21.5", g = "°C" and h to an empty list. The numeric text is kept as it is and is
            // not parsed.
            when (reader.selectName(options)) {
                0 -> a = nullableStringAdapter.fromJson(reader)
                1 -> b = nullableStringAdapter.fromJson(reader)
                2 -> c = nullableStringAdapter.fromJson(reader)
                3 -> d = nullableStringAdapter.fromJson(reader)
                4 -> e = nullableStringAdapter.fromJson(reader)
                5 -> f = nullableStringAdapter.fromJson(reader)
                6 -> g = nullableStringAdapter.fromJson(reader)
                7 -> h = nullableListOfNullableApiRoomWidgetAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    // This is needed because selectName leaves an unmatched name unread. skipValue
                    // then drops a nested array or object in one step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiApartmentDayClimateData(
            a = a,
            b = b,
            c = c,
            d = d,
            e = e,
            f = f,
            g = g,
            h = h,
        )
    }

    /**
     * Null properties are handed on to their adapters, but a null ApiApartmentDayClimateData
     * itself is refused here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiApartmentDayClimateData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        nullableStringAdapter.toJson(writer, value_.a)
        writer.name("to")
        nullableStringAdapter.toJson(writer, value_.b)
        writer.name("trend")
        nullableStringAdapter.toJson(writer, value_.c)
        writer.name("averageTemperatureUnit")
        nullableStringAdapter.toJson(writer, value_.d)
        writer.name("averageTemperature")
        nullableStringAdapter.toJson(writer, value_.e)
        writer.name("temperature")
        nullableStringAdapter.toJson(writer, value_.f)
        writer.name("temperatureUnit")
        nullableStringAdapter.toJson(writer, value_.g)
        writer.name("roomWidgets")
        nullableListOfNullableApiRoomWidgetAdapter.toJson(writer, value_.h)
        writer.endObject()
    }
}
