/*
 * Converts one partner JSON object to ApiPartner and back, for Moshi to use when it reads the
 * partner service's answers. fromJson walks the object key by key, matching each name against
 * options and keeping the value in a local variable. It builds the ApiPartner only after the
 * object ends. toJson writes the four fields in a fixed order.
 */
package de.brinolia.wl.functionality.shared.partner.data.partner.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiPartner. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiPartnerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPartner>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "logoUrl", "description")

    /**
     * Non-null adapter used only for id, so a JSON null for id is caught right after it is read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(ApiPartner)"

    override fun fromJson(reader: JsonReader): ApiPartner {
        var id: String? = null
        var name: String? = null
        var logoUrl: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null id throws at once; an absent id is caught only after the whole
                // object has been read.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // A later value replaces an earlier one for the same key, including null: name "A"
                // followed by name null leaves null.
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> logoUrl = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared are still null here, which matches the constructor's defaults.
        return ApiPartner(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            logoUrl = logoUrl,
            description = description,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiPartner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
