package de.brinolia.wl.functionality.registration.data.registration.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiCheckRegistrationCodeBody. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiCheckRegistrationCodeBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCheckRegistrationCodeBody>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("partnerId", "registrationCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "partnerId")

    override fun toString(): String = "GeneratedJsonAdapter(ApiCheckRegistrationCodeBody)"

    override fun fromJson(reader: JsonReader): ApiCheckRegistrationCodeBody {
        var partnerId: String? = null
        var registrationCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> partnerId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("partnerId", "partnerId", reader)
                1 -> registrationCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("registrationCode", "registrationCode", reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCheckRegistrationCodeBody(
            partnerId = partnerId ?: throw Util.missingProperty("partnerId", "partnerId", reader),
            registrationCode = registrationCode ?: throw Util.missingProperty("registrationCode", "registrationCode", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCheckRegistrationCodeBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partnerId")
        stringAdapter.toJson(writer, value_.partnerId)
        writer.name("registrationCode")
        stringAdapter.toJson(writer, value_.registrationCode)
        writer.endObject()
    }
}
