package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiSepaRepeat. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiSepaRepeatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSepaRepeat>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("accountHolder", "iban", "mandateReference", "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "accountHolder")

    override fun toString(): String = "GeneratedJsonAdapter(ApiSepaRepeat)"

    override fun fromJson(reader: JsonReader): ApiSepaRepeat {
        var accountHolder: String? = null
        var iban: String? = null
        var mandateReference: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountHolder = nullableStringAdapter.fromJson(reader)
                1 -> iban = nullableStringAdapter.fromJson(reader)
                2 -> mandateReference = nullableStringAdapter.fromJson(reader)
                3 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSepaRepeat(
            accountHolder = accountHolder,
            iban = iban,
            mandateReference = mandateReference,
            text = text,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSepaRepeat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountHolder")
        nullableStringAdapter.toJson(writer, value_.accountHolder)
        writer.name("iban")
        nullableStringAdapter.toJson(writer, value_.iban)
        writer.name("mandateReference")
        nullableStringAdapter.toJson(writer, value_.mandateReference)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
