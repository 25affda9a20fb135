/*
 * Converts ApiRoomsSensorData to and from JSON with Moshi, using two shared adapters: one for the
 * six String? properties and one for the Boolean? isActive. fromJson reads each key once, routes
 * it by its index in options to the matching adapter, and builds the data class after the closing
 * brace. toJson writes the seven keys in a fixed order. No property is required, so an empty
 * object {} reads as an instance with every property null.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiRoomsSensorData. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiRoomsSensorDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiRoomsSensorData>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("roomId", "roomName", "roomType", "sensorId", "isActive", "temperature", "humidity")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "roomId")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can come back as null for
     * isActive; the submit body's adapter uses Boolean::class.java instead.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    override fun toString(): String = "GeneratedJsonAdapter(ApiRoomsSensorData)"

    /**
     * Keys may come in any order, because each value is stored by key index and the constructor is
     * called only once all keys have been read.
     */
    override fun fromJson(reader: JsonReader): ApiRoomsSensorData {
        var roomId: String? = null
        var roomName: String? = null
        var roomType: String? = null
        var sensorId: String? = null
        var isActive: Boolean? = null
        var temperature: String? = null
        var humidity: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> roomId = nullableStringAdapter.fromJson(reader)
                1 -> roomName = nullableStringAdapter.fromJson(reader)
                2 -> roomType = nullableStringAdapter.fromJson(reader)
                3 -> sensorId = nullableStringAdapter.fromJson(reader)
                // Only this key uses the Boolean adapter; swapping its position in options without
                // moving this branch would feed a boolean into a String local or the reverse.
                4 -> isActive = nullableBooleanAdapter.fromJson(reader)
                5 -> temperature = nullableStringAdapter.fromJson(reader)
                6 -> humidity = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    // Keeps the reader aligned on the next key when the server adds fields.
                    reader.skipValue()
                }
            }
        }
        // Must run before the constructor so the reader has left the object.
        reader.endObject()
        return ApiRoomsSensorData(
            roomId = roomId,
            roomName = roomName,
            roomType = roomType,
            sensorId = sensorId,
            isActive = isActive,
            temperature = temperature,
            humidity = humidity,
        )
    }

    /**
     * A null value throws; a caller that may pass null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiRoomsSensorData?) {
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
        writer.name("sensorId")
        nullableStringAdapter.toJson(writer, value_.sensorId)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("temperature")
        nullableStringAdapter.toJson(writer, value_.temperature)
        writer.name("humidity")
        nullableStringAdapter.toJson(writer, value_.humidity)
        writer.endObject()
    }
}
