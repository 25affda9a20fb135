/*
 * Converts ApiMoreApartmentSearchArea to and from JSON for Moshi. fromJson reads the known keys
 * into locals in one pass, requires title and lets url default to null. toJson writes title, then
 * url.
 */
package de.brinolia.wl.functionality.more.apartmentsearch.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiMoreApartmentSearchArea. Unknown keys are skipped; if a key appears twice, the last value wins.
 */
class ApiMoreApartmentSearchAreaJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMoreApartmentSearchArea>() {
    /**
     * Branches in fromJson follow this order: title is 0 and url is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    override fun toString(): String = "GeneratedJsonAdapter(ApiMoreApartmentSearchArea)"

    override fun fromJson(reader: JsonReader): ApiMoreApartmentSearchArea {
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null title is rejected here, and an absent title is rejected after the
                // loop.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // url may be null or absent; either way it ends as null.
                1 -> url = stringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"A","extra":1} gives title A and url null, and the extra key is
        // skipped.
        return ApiMoreApartmentSearchArea(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiMoreApartmentSearchArea?) {
        // A null value is written as JSON null instead of an object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
