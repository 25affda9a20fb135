/*
 * Converts ApiRoomWidget to and from JSON with Moshi. fromJson reads the object's keys once,
 * matches each known key to a local through its index in options, and builds the data class at the
 * end. toJson writes the eight keys in a fixed order. Every property goes through the one shared
 * String? adapter, so a missing key and an explicit JSON null both come back as null. Whether a
 * null property appears in the output depends on the writer's serializeNulls setting.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiRoomWidget. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiRoomWidgetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiRoomWidget>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("roomId", "roomName", "roomType", "temperature", "temperatureUnit", "humidity", "humidityUnit", "trend")

    /**
     * One adapter serves all eight properties because every one is String?; javaObjectType keeps
     * it nullable.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "roomId")

    override fun toString(): String = "GeneratedJsonAdapter(ApiRoomWidget)"

    /**
     * Each local starts at null, so an absent key gives the same null as the data class default;
     * for example {"roomId":"1"} yields roomId "1" and every other property null.
     */
    override fun fromJson(reader: JsonReader): ApiRoomWidget {
        var roomId: String? = null
        var roomName: String? = null
        var roomType: String? = null
        var temperature: String? = null
        var temperatureUnit: String? = null
        var humidity: String? = null
        var humidityUnit: String? = null
        var trend: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, for example 3 for "temperature", or
            // -1 for an unknown key.
            when (reader.selectName(options)) {
                0 -> roomId = nullableStringAdapter.fromJson(reader)
                1 -> roomName = nullableStringAdapter.fromJson(reader)
                2 -> roomType = nullableStringAdapter.fromJson(reader)
                3 -> temperature = nullableStringAdapter.fromJson(reader)
                4 -> temperatureUnit = nullableStringAdapter.fromJson(reader)
                5 -> humidity = nullableStringAdapter.fromJson(reader)
                6 -> humidityUnit = nullableStringAdapter.fromJson(reader)
                7 -> trend = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so the next loop pass
                    // starts on the following key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader stands after this object.
        reader.endObject()
        return ApiRoomWidget(
            roomId = roomId,
            roomName = roomName,
            roomType = roomType,
            temperature = temperature,
            temperatureUnit = temperatureUnit,
            humidity = humidity,
            humidityUnit = humidityUnit,
            trend = trend,
        )
    }

    /**
     * A null value throws here; writing null needs the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiRoomWidget?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roomId")
        nullableStringAdapter.toJson(writer, value_.roomId)
        writer.name("roomName")
        nullableStringAdapter.toJson(writer, value_.roomName)
        writer.name("roomType")
        nullableStringAdapter.toJson(writer, value_.roomType)
        writer.name("temperature")
        nullableStringAdapter.toJson(writer, value_.temperature)
        writer.name("temperatureUnit")
        nullableStringAdapter.toJson(writer, value_.temperatureUnit)
        writer.name("humidity")
        nullableStringAdapter.toJson(writer, value_.humidity)
        writer.name("humidityUnit")
        nullableStringAdapter.toJson(writer, value_.humidityUnit)
        writer.name("trend")
        nullableStringAdapter.toJson(writer, value_.trend)
        writer.endObject()
    }
}
