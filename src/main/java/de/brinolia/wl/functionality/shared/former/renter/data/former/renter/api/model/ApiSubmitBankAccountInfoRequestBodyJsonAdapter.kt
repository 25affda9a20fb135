/*
 * Reads and writes ApiSubmitBankAccountInfoRequestBody, requiring name and iban to be present and
 * non-null while bankName stays optional. Two string adapters are kept: a plain one whose null
 * results are rejected, and a nullable one. A key set to null fails as soon as it is read. A key
 * that never appears fails only when the instance is built after the closing brace.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiSubmitBankAccountInfoRequestBody. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiSubmitBankAccountInfoRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSubmitBankAccountInfoRequestBody>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "iban", "bankName")

    /**
     * name and iban share this adapter; when it returns null, the caller turns that into an error,
     * not the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "bankName")

    override fun toString(): String = "GeneratedJsonAdapter(ApiSubmitBankAccountInfoRequestBody)"

    override fun fromJson(reader: JsonReader): ApiSubmitBankAccountInfoRequestBody {
        var name: String? = null
        var iban: String? = null
        var bankName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"name": null} the adapter returns null and unexpectedNull throws, naming
                // the property and the reader path.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> iban = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iban", "iban", reader)
                2 -> bankName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"iban": "X"} with no name key, name is still null here, so missingProperty throws
        // before iban is checked.
        return ApiSubmitBankAccountInfoRequestBody(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            iban = iban ?: throw Util.missingProperty("iban", "iban", reader),
            bankName = bankName,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSubmitBankAccountInfoRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("iban")
        stringAdapter.toJson(writer, value_.iban)
        writer.name("bankName")
        nullableStringAdapter.toJson(writer, value_.bankName)
        writer.endObject()
    }
}
