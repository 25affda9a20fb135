package de.brinolia.wl.functionality.registration.data.registration.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiRegisterBody. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiRegisterBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiRegisterBody>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "origin")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "origin")

    override fun toString(): String = "GeneratedJsonAdapter(ApiRegisterBody)"

    override fun fromJson(reader: JsonReader): ApiRegisterBody {
        var email: String? = null
        var password: String? = null
        var origin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> password = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("password", "password", reader)
                2 -> origin = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiRegisterBody(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            origin = origin,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiRegisterBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("origin")
        nullableStringAdapter.toJson(writer, value_.origin)
        writer.endObject()
    }
}
