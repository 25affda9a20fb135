/*
 * Converts ApiSubmitRoomSensorDataBody to and from JSON with Moshi, and requires all three
 * properties. fromJson fails in two distinct ways: a key present with JSON null throws
 * unexpectedNull as soon as it is read, while a key that never appears throws missingProperty
 * after the whole object is read. For example, {"roomName":"Kitchen","isActive":true} reads fully
 * and then fails on roomTypeId.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiSubmitRoomSensorDataBody. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiSubmitRoomSensorDataBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSubmitRoomSensorDataBody>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("roomName", "roomTypeId", "isActive")

    /**
     * Non-null String adapter shared by roomName and roomTypeId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "roomName")

    /**
     * Boolean::class.java is the primitive type, matching the non-null isActive.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")

    override fun toString(): String = "GeneratedJsonAdapter(ApiSubmitRoomSensorDataBody)"

    /**
     * Nullable locals track whether a key was seen; null means absent or not yet read.
     */
    override fun fromJson(reader: JsonReader): ApiSubmitRoomSensorDataBody {
        var roomName: String? = null
        var roomTypeId: String? = null
        var isActive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The elvis throw turns an explicit JSON null into an error naming the property.
                0 -> roomName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("roomName", "roomName", reader)
                1 -> roomTypeId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("roomTypeId", "roomTypeId", reader)
                2 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are only known once the object is closed, so the missingProperty checks
        // come after this.
        reader.endObject()
        return ApiSubmitRoomSensorDataBody(
            roomName = roomName ?: throw Util.missingProperty("roomName", "roomName", reader),
            roomTypeId = roomTypeId ?: throw Util.missingProperty("roomTypeId", "roomTypeId", reader),
            isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
        )
    }

    /**
     * A null value throws; a caller that may pass null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiSubmitRoomSensorDataBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roomName")
        stringAdapter.toJson(writer, value_.roomName)
        writer.name("roomTypeId")
        stringAdapter.toJson(writer, value_.roomTypeId)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }
}
