/*
 * Converts a JSON object into ApiResignationChecklistItem and back. A shared string adapter
 * handles the four text properties and a separate boxed Boolean adapter handles isDone. fromJson
 * fills locals while iterating the keys and constructs the item after the object closes, and
 * toJson writes all five keys in a fixed order. No property is required, so an empty object {}
 * reads as an item whose fields are all null.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiResignationChecklistItem. Keys not listed in options are skipped, so extra keys are
 * tolerated; if a key appears twice, the last value wins.
 */
class ApiResignationChecklistItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiResignationChecklistItem>() {
    /** fromJson branches on the position of a key in this list; keep both in step. */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "type", "isDone")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "id")

    /**
     * javaObjectType asks for java.lang.Boolean rather than the primitive, so JSON null comes back
     * as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDone")

    override fun toString(): String = "GeneratedJsonAdapter(ApiResignationChecklistItem)"

    override fun fromJson(reader: JsonReader): ApiResignationChecklistItem {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var type: String? = null
        var isDone: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches against options and returns -1 for an unknown key without
            // consuming it.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                // The Boolean adapter reads only JSON true or false; a quoted "true" makes it
                // throw.
                4 -> isDone = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiResignationChecklistItem(
            id = id,
            title = title,
            description = description,
            type = type,
            isDone = isDone,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiResignationChecklistItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        // When isDone is null, writer.nullValue omits the key entirely unless serializeNulls is
        // on.
        writer.name("isDone")
        nullableBooleanAdapter.toJson(writer, value_.isDone)
        writer.endObject()
    }
}
