/*
 * Converts ApiAdvertisementNestedCategory to and from JSON with Moshi. The adapters for id, name
 * and children are obtained once, when the adapter is built. Reading walks the object once and
 * collects each known key into a nullable local. It builds the category only after the object
 * closes. Nested children are read through the list adapter Moshi resolves for the element type.
 */
package de.brinolia.wl.functionality.district.categories.data.categories.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiAdvertisementNestedCategory. Unknown keys are skipped; if a key appears twice, the last value wins.
 */
class ApiAdvertisementNestedCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAdvertisementNestedCategory>() {
    /**
     * Positions 0, 1 and 2 here are the branch numbers in fromJson, so reordering these names
     * changes which field each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "children")

    /**
     * The boxed Integer type lets a JSON null reach the id branch as null, where it is rejected.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType)

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    private val listOfApiAdvertisementNestedCategoryAdapter: JsonAdapter<List<ApiAdvertisementNestedCategory>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiAdvertisementNestedCategory::class.java))

    override fun toString(): String = "GeneratedJsonAdapter(ApiAdvertisementNestedCategory)"

    override fun fromJson(reader: JsonReader): ApiAdvertisementNestedCategory {
        var id: Int? = null
        var name: String? = null
        var children: List<ApiAdvertisementNestedCategory>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options. For example, {"id":3,"label":"x"}
            // sends "label" to the skip branch.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // A null or absent children key leaves the field null, which the model treats as a
                // leaf.
                2 -> children = listOfApiAdvertisementNestedCategoryAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after endObject. An object without "id" is read
        // to its end and then fails with a missing-property error.
        return ApiAdvertisementNestedCategory(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            children = children,
        )
    }

    /**
     * A null category is written as JSON null instead of an object.
     */
    override fun toJson(writer: JsonWriter, value: ApiAdvertisementNestedCategory?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("children")
        listOfApiAdvertisementNestedCategoryAdapter.toJson(writer, value.children)
        writer.endObject()
    }
}
