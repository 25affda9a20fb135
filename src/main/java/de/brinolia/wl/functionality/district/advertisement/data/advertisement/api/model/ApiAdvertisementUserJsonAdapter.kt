/*
 * Converts ApiAdvertisementUser to and from JSON; both keys are optional, so even an empty object
 * reads into a user with nulls for what is absent.
 */
package de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiAdvertisementUser. Unknown keys are skipped; if a key appears twice, the last value wins.
 */
class ApiAdvertisementUserJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAdvertisementUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "firstName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    override fun toString(): String = "GeneratedJsonAdapter(ApiAdvertisementUser)"

    /**
     * Unlike the other adapters here, fromJson has no required key and never throws for a missing
     * or null one.
     */
    override fun fromJson(reader: JsonReader): ApiAdvertisementUser {
        var id: String? = null
        var firstName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here leaves id null, as does a missing key.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> firstName = stringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiAdvertisementUser(
            id = id,
            firstName = firstName,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiAdvertisementUser?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        // With serializeNulls off, a null id or firstName leaves that key out, so a user with both
        // null writes {}.
        stringAdapter.toJson(writer, value.id)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.endObject()
    }
}
