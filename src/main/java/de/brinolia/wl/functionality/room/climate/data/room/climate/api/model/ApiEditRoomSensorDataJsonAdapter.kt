/*
 * Converts the room-sensor edit JSON object to and from ApiEditRoomSensorData. fromJson dispatches
 * on the index that selectName returns and keeps each value in a local that starts at null. It
 * builds the data class after endObject, so an absent key leaves its property null. toJson writes
 * the four keys in options order. ApiRoomType values, whether single or in a list, are converted
 * by the adapter Moshi supplies for that type.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiEditRoomSensorData. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiEditRoomSensorDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiEditRoomSensorData>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("headline", "roomTypes", "currentRoomType", "guidedTour")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "a")

    /**
     * roomTypes elements and currentRoomType both rely on Moshi's ApiRoomType adapter, so a change
     * in how ApiRoomType is read affects both keys alike.
     */
    private val nullableListOfNullableApiRoomTypeAdapter: JsonAdapter<List<ApiRoomType?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiRoomType::class.java), emptySet(), "b")

    private val nullableApiRoomTypeAdapter: JsonAdapter<ApiRoomType?> = moshi.adapter(ApiRoomType::class.java, emptySet(), "c")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "d")

    override fun toString(): String = "GeneratedJsonAdapter(ApiEditRoomSensorData)"

    override fun fromJson(reader: JsonReader): ApiEditRoomSensorData {
        var a: String? = null
        var b: List<ApiRoomType?>? = null
        var c: ApiRoomType? = null
        var d: List<String?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"headline":"H","guidedTour":["a","b"]} gives a = "H" and d = ["a","b"]; b
            // and c stay null because their keys never appear.
            when (reader.selectName(options)) {
                0 -> a = nullableStringAdapter.fromJson(reader)
                1 -> b = nullableListOfNullableApiRoomTypeAdapter.fromJson(reader)
                2 -> c = nullableApiRoomTypeAdapter.fromJson(reader)
                3 -> d = nullableListOfNullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName has to come
                    // first, and then skipValue drops the value, however deeply it is nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiEditRoomSensorData(
            a = a,
            b = b,
            c = c,
            d = d,
        )
    }

    /**
     * A null object is rejected here; fromJson likewise throws at beginObject on a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiEditRoomSensorData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.a)
        writer.name("roomTypes")
        nullableListOfNullableApiRoomTypeAdapter.toJson(writer, value_.b)
        writer.name("currentRoomType")
        nullableApiRoomTypeAdapter.toJson(writer, value_.c)
        writer.name("guidedTour")
        nullableListOfNullableStringAdapter.toJson(writer, value_.d)
        writer.endObject()
    }
}
