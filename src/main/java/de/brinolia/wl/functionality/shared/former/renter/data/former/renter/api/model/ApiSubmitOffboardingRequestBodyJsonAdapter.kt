package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiSubmitOffboardingRequestBody. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiSubmitOffboardingRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSubmitOffboardingRequestBody>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("moveOutDate", "reason")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "reason")

    override fun toString(): String = "GeneratedJsonAdapter(ApiSubmitOffboardingRequestBody)"

    override fun fromJson(reader: JsonReader): ApiSubmitOffboardingRequestBody {
        var moveOutDate: String? = null
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> moveOutDate = nullableStringAdapter.fromJson(reader)
                1 -> reason = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSubmitOffboardingRequestBody(
            moveOutDate = moveOutDate,
            reason = reason,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSubmitOffboardingRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("moveOutDate")
        nullableStringAdapter.toJson(writer, value_.moveOutDate)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
