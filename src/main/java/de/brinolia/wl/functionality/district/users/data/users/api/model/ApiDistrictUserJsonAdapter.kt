/*
 * Converts ApiDistrictUser to and from JSON with Moshi, using one string adapter for all four
 * fields. Reading walks the object once, skips unknown keys and builds the user after the object
 * closes. id is the only required field; the names and the e-mail may be null or absent.
 */
package de.brinolia.wl.functionality.district.users.data.users.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiDistrictUser. Unknown keys are skipped; if a key appears twice, the last value wins.
 */
class ApiDistrictUserJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDistrictUser>() {
    /**
     * The position of each name here is its branch number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "firstName", "lastName", "email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    override fun toString(): String = "GeneratedJsonAdapter(ApiDistrictUser)"

    override fun fromJson(reader: JsonReader): ApiDistrictUser {
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"id":null} fails here at once. {"firstName":"A"} is read fully and then fails
                // because id is missing.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> firstName = stringAdapter.fromJson(reader)
                2 -> lastName = stringAdapter.fromJson(reader)
                3 -> email = stringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiDistrictUser(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            firstName = firstName,
            lastName = lastName,
            email = email,
        )
    }

    /**
     * A null user writes JSON null; null names and e-mail are handed to the writer as nulls.
     */
    override fun toJson(writer: JsonWriter, value: ApiDistrictUser?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
