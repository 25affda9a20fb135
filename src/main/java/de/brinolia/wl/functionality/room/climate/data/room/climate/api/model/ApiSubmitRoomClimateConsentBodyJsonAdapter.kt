package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiSubmitRoomClimateConsentBody. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiSubmitRoomClimateConsentBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSubmitRoomClimateConsentBody>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("consentGiven")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "consentGiven")

    override fun toString(): String = "GeneratedJsonAdapter(ApiSubmitRoomClimateConsentBody)"

    override fun fromJson(reader: JsonReader): ApiSubmitRoomClimateConsentBody {
        var consentGiven: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> consentGiven = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("consentGiven", "consentGiven", reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSubmitRoomClimateConsentBody(
            consentGiven = consentGiven ?: throw Util.missingProperty("consentGiven", "consentGiven", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSubmitRoomClimateConsentBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consentGiven")
        booleanAdapter.toJson(writer, value_.consentGiven)
        writer.endObject()
    }
}
