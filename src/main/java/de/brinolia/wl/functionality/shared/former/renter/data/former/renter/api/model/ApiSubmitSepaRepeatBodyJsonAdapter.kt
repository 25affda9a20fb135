package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiSubmitSepaRepeatBody. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiSubmitSepaRepeatBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSubmitSepaRepeatBody>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("accountHolder", "iban")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountHolder")

    override fun toString(): String = "GeneratedJsonAdapter(ApiSubmitSepaRepeatBody)"

    override fun fromJson(reader: JsonReader): ApiSubmitSepaRepeatBody {
        var accountHolder: String? = null
        var iban: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountHolder = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountHolder", "accountHolder", reader)
                1 -> iban = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iban", "iban", reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSubmitSepaRepeatBody(
            accountHolder = accountHolder ?: throw Util.missingProperty("accountHolder", "accountHolder", reader),
            iban = iban ?: throw Util.missingProperty("iban", "iban", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSubmitSepaRepeatBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountHolder")
        stringAdapter.toJson(writer, value_.accountHolder)
        writer.name("iban")
        stringAdapter.toJson(writer, value_.iban)
        writer.endObject()
    }
}
