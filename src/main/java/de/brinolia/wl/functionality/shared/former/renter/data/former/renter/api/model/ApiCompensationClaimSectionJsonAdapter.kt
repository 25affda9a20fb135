package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiCompensationClaimSection. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiCompensationClaimSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCompensationClaimSection>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "rows")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "title")

    private val listOfApiCompensationClaimRowAdapter: JsonAdapter<List<ApiCompensationClaimRow>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiCompensationClaimRow::class.java), emptySet(), "rows")

    override fun toString(): String = "GeneratedJsonAdapter(ApiCompensationClaimSection)"

    override fun fromJson(reader: JsonReader): ApiCompensationClaimSection {
        var title: String? = null
        var rows: List<ApiCompensationClaimRow>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> rows = listOfApiCompensationClaimRowAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rows", "rows", reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCompensationClaimSection(
            title = title,
            rows = rows ?: throw Util.missingProperty("rows", "rows", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCompensationClaimSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("rows")
        listOfApiCompensationClaimRowAdapter.toJson(writer, value_.rows)
        writer.endObject()
    }
}
