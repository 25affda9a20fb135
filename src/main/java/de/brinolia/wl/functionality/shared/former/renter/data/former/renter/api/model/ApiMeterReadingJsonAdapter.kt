/*
 * Turns a JSON object into ApiMeterReading and back, using one shared string adapter for all five
 * properties. fromJson collects values into locals while walking the object's keys, then builds
 * the instance once the object closes. toJson writes the keys in a fixed order. Every property is
 * optional, so neither direction rejects a missing or null value.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiMeterReading. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiMeterReadingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiMeterReading>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("meterNumber", "meterType", "lastReading", "readingDate", "hint")

    /**
     * All five fields share this adapter; the name passed is the first field that uses it. Moshi's
     * built-in string adapter returns null for JSON null and also accepts numbers, so a reading of
     * 1234 arrives as "1234".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "meterNumber")

    override fun toString(): String = "GeneratedJsonAdapter(ApiMeterReading)"

    override fun fromJson(reader: JsonReader): ApiMeterReading {
        // An absent key leaves its local null, and that null goes into the result.
        var meterNumber: String? = null
        var meterType: String? = null
        var lastReading: String? = null
        var readingDate: String? = null
        var hint: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the matching entry in options, or -1 without consuming
            // the name, which is why the -1 branch skips the name first.
            when (reader.selectName(options)) {
                0 -> meterNumber = nullableStringAdapter.fromJson(reader)
                1 -> meterType = nullableStringAdapter.fromJson(reader)
                2 -> lastReading = nullableStringAdapter.fromJson(reader)
                3 -> readingDate = nullableStringAdapter.fromJson(reader)
                4 -> hint = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiMeterReading(
            meterNumber = meterNumber,
            meterType = meterType,
            lastReading = lastReading,
            readingDate = readingDate,
            hint = hint,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiMeterReading?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null property goes through writer.nullValue, which drops the key as well unless the
        // writer has serializeNulls enabled.
        writer.beginObject()
        writer.name("meterNumber")
        nullableStringAdapter.toJson(writer, value_.meterNumber)
        writer.name("meterType")
        nullableStringAdapter.toJson(writer, value_.meterType)
        writer.name("lastReading")
        nullableStringAdapter.toJson(writer, value_.lastReading)
        writer.name("readingDate")
        nullableStringAdapter.toJson(writer, value_.readingDate)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value_.hint)
        writer.endObject()
    }
}
