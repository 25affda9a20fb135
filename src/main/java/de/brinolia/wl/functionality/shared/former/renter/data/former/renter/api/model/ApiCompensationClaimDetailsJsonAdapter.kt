package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiCompensationClaimDetails. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiCompensationClaimDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCompensationClaimDetails>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("headerValue", "sections")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "headerValue")

    private val listOfApiCompensationClaimSectionAdapter: JsonAdapter<List<ApiCompensationClaimSection>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiCompensationClaimSection::class.java), emptySet(), "sections")

    override fun toString(): String = "GeneratedJsonAdapter(ApiCompensationClaimDetails)"

    override fun fromJson(reader: JsonReader): ApiCompensationClaimDetails {
        var headerValue: String? = null
        var sections: List<ApiCompensationClaimSection>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> headerValue = nullableStringAdapter.fromJson(reader)
                1 -> sections = listOfApiCompensationClaimSectionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sections", "sections", reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCompensationClaimDetails(
            headerValue = headerValue,
            sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCompensationClaimDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headerValue")
        nullableStringAdapter.toJson(writer, value_.headerValue)
        writer.name("sections")
        listOfApiCompensationClaimSectionAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }
}
