package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiRoomClimateAreaInfo. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiRoomClimateAreaInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiRoomClimateAreaInfo>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "title", "introText")

    private val nullableApiAreaStatusAdapter: JsonAdapter<ApiAreaStatus?> = moshi.adapter(ApiAreaStatus::class.java, emptySet(), "a")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "b")

    override fun toString(): String = "GeneratedJsonAdapter(ApiRoomClimateAreaInfo)"

    override fun fromJson(reader: JsonReader): ApiRoomClimateAreaInfo {
        var a: ApiAreaStatus? = null
        var b: String? = null
        var c: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> a = nullableApiAreaStatusAdapter.fromJson(reader)
                1 -> b = nullableStringAdapter.fromJson(reader)
                2 -> c = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiRoomClimateAreaInfo(
            a = a,
            b = b,
            c = c,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiRoomClimateAreaInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableApiAreaStatusAdapter.toJson(writer, value_.a)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.b)
        writer.name("introText")
        nullableStringAdapter.toJson(writer, value_.c)
        writer.endObject()
    }
}
