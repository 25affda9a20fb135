package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiResignationChecklist. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiResignationChecklistJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiResignationChecklist>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "title")

    private val nullableListOfNullableApiResignationChecklistItemAdapter: JsonAdapter<List<ApiResignationChecklistItem?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiResignationChecklistItem::class.java), emptySet(), "items")

    override fun toString(): String = "GeneratedJsonAdapter(ApiResignationChecklist)"

    override fun fromJson(reader: JsonReader): ApiResignationChecklist {
        var title: String? = null
        var items: List<ApiResignationChecklistItem?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> items = nullableListOfNullableApiResignationChecklistItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiResignationChecklist(
            title = title,
            items = items,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiResignationChecklist?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("items")
        nullableListOfNullableApiResignationChecklistItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
