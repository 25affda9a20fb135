package de.brinolia.wl.functionality.registration.data.registration.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiRegistrationResponse. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiRegistrationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiRegistrationResponse>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("redirectTarget")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "redirectTarget")

    override fun toString(): String = "GeneratedJsonAdapter(ApiRegistrationResponse)"

    override fun fromJson(reader: JsonReader): ApiRegistrationResponse {
        var redirectTarget: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> redirectTarget = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiRegistrationResponse(
            redirectTarget = redirectTarget,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiRegistrationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redirectTarget")
        nullableStringAdapter.toJson(writer, value_.redirectTarget)
        writer.endObject()
    }
}
