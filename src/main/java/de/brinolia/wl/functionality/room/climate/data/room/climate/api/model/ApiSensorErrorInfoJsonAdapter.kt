package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiSensorErrorInfo. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiSensorErrorInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSensorErrorInfo>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "message", "sensorIds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "title")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "sensorIds")

    override fun toString(): String = "GeneratedJsonAdapter(ApiSensorErrorInfo)"

    override fun fromJson(reader: JsonReader): ApiSensorErrorInfo {
        var title: String? = null
        var message: String? = null
        var sensorIds: List<String?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> sensorIds = nullableListOfNullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSensorErrorInfo(
            title = title,
            message = message,
            sensorIds = sensorIds,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSensorErrorInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("sensorIds")
        nullableListOfNullableStringAdapter.toJson(writer, value_.sensorIds)
        writer.endObject()
    }
}
