package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiConsent. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiConsentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiConsent>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("headline", "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "a")

    override fun toString(): String = "GeneratedJsonAdapter(ApiConsent)"

    override fun fromJson(reader: JsonReader): ApiConsent {
        var a: String? = null
        var b: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> a = nullableStringAdapter.fromJson(reader)
                1 -> b = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiConsent(
            a = a,
            b = b,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiConsent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.a)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.b)
        writer.endObject()
    }
}
