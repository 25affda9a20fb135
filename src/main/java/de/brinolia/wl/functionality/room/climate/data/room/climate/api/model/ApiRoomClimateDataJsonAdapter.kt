/*
 * Converts the single-room climate JSON object to and from ApiRoomClimateData. fromJson reads keys
 * in any order, routes each one by its index in options into a local that starts at null, and
 * constructs the data class once endObject succeeds. Missing keys therefore stay null and repeated
 * keys keep their last value. toJson writes all six keys in options order. Day entries and the
 * sensor-error object are delegated to the adapters Moshi supplies for those types.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiRoomClimateData. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiRoomClimateDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiRoomClimateData>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("roomId", "roomTypes", "flatName", "timestamp", "days", "sensorError")

    /**
     * Serves roomId, flatName and timestamp alike; the "a" argument only names the field in
     * Moshi's lookup error message.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "a")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "b")

    /**
     * Each element of days goes through Moshi's adapter for ApiRoomDayClimateData, so the rules of
     * that adapter apply per entry.
     */
    private val nullableListOfNullableApiRoomDayClimateDataAdapter: JsonAdapter<List<ApiRoomDayClimateData?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiRoomDayClimateData::class.java), emptySet(), "e")

    private val nullableApiSensorErrorInfoAdapter: JsonAdapter<ApiSensorErrorInfo?> = moshi.adapter(ApiSensorErrorInfo::class.java, emptySet(), "f")

    override fun toString(): String = "GeneratedJsonAdapter(ApiRoomClimateData)"

    override fun fromJson(reader: JsonReader): ApiRoomClimateData {
        var a: String? = null
        var b: List<String?>? = null
        var c: String? = null
        var d: String? = null
        var e: List<ApiRoomDayClimateData?>? = null
        var f: ApiSensorErrorInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"roomId":"r1","roomTypes":["KITCHEN"],"days":[{}]} gives a = "r1", b =
            // ["KITCHEN"] and e with one element; with the generated ApiRoomDayClimateData
            // adapter, that element has all fields null, and c, d and f stay null.
            when (reader.selectName(options)) {
                0 -> a = nullableStringAdapter.fromJson(reader)
                1 -> b = nullableListOfNullableStringAdapter.fromJson(reader)
                2 -> c = nullableStringAdapter.fromJson(reader)
                3 -> d = nullableStringAdapter.fromJson(reader)
                4 -> e = nullableListOfNullableApiRoomDayClimateDataAdapter.fromJson(reader)
                5 -> f = nullableApiSensorErrorInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    // Without skipName the unmatched name would stay pending, so skipValue would
                    // not be positioned on the value it has to drop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiRoomClimateData(
            a = a,
            b = b,
            c = c,
            d = d,
            e = e,
            f = f,
        )
    }

    /**
     * A null ApiRoomClimateData is refused here rather than written as JSON null, to match
     * fromJson, which never returns null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiRoomClimateData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roomId")
        nullableStringAdapter.toJson(writer, value_.a)
        writer.name("roomTypes")
        nullableListOfNullableStringAdapter.toJson(writer, value_.b)
        writer.name("flatName")
        nullableStringAdapter.toJson(writer, value_.c)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.d)
        writer.name("days")
        nullableListOfNullableApiRoomDayClimateDataAdapter.toJson(writer, value_.e)
        writer.name("sensorError")
        nullableApiSensorErrorInfoAdapter.toJson(writer, value_.f)
        writer.endObject()
    }
}
