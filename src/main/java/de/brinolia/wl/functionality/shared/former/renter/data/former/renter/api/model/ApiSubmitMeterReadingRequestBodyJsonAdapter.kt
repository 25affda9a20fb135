/*
 * Converts ApiSubmitMeterReadingRequestBody to and from JSON, with all three properties required.
 * Every field goes through one non-null string adapter. A null read throws at once, and after the
 * object closes, any key that never appeared makes construction throw. toJson writes meterNumber,
 * reading and readingDate in that order.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiSubmitMeterReadingRequestBody. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiSubmitMeterReadingRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSubmitMeterReadingRequestBody>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("meterNumber", "reading", "readingDate")

    /**
     * Moshi's string adapter also accepts JSON numbers, so {"reading": 42} yields the string "42"
     * rather than an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "meterNumber")

    override fun toString(): String = "GeneratedJsonAdapter(ApiSubmitMeterReadingRequestBody)"

    override fun fromJson(reader: JsonReader): ApiSubmitMeterReadingRequestBody {
        var meterNumber: String? = null
        var reading: String? = null
        var readingDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated with null fails even if an earlier occurrence had a value, since each
            // read is checked on its own.
            when (reader.selectName(options)) {
                0 -> meterNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("meterNumber", "meterNumber", reader)
                1 -> reading = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reading", "reading", reader)
                2 -> readingDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("readingDate", "readingDate", reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked left to right, so an empty object {} fails on meterNumber, the
        // first one evaluated.
        return ApiSubmitMeterReadingRequestBody(
            meterNumber = meterNumber ?: throw Util.missingProperty("meterNumber", "meterNumber", reader),
            reading = reading ?: throw Util.missingProperty("reading", "reading", reader),
            readingDate = readingDate ?: throw Util.missingProperty("readingDate", "readingDate", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSubmitMeterReadingRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // These properties are non-null Kotlin strings, so every key is always written with a
        // string value.
        writer.beginObject()
        writer.name("meterNumber")
        stringAdapter.toJson(writer, value_.meterNumber)
        writer.name("reading")
        stringAdapter.toJson(writer, value_.reading)
        writer.name("readingDate")
        stringAdapter.toJson(writer, value_.readingDate)
        writer.endObject()
    }
}
