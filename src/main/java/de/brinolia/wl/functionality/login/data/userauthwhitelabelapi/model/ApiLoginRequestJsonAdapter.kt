/*
 * Converts ApiLoginRequest to and from JSON, requiring both username and password.
 */
package de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiLoginRequest. Unknown keys are skipped; if a key appears twice, the last value wins.
 */
class ApiLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLoginRequest>() {
    /**
     * Option index 0 is username and 1 is password; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    override fun toString(): String = "GeneratedJsonAdapter(ApiLoginRequest)"

    override fun fromJson(reader: JsonReader): ApiLoginRequest {
        var username: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws at once, naming the field; {"username":null}
                // never reaches password.
                0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                else -> {
                    // selectName leaves an unmatched name unread, so skipName must come before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are caught only here, after endObject; {"username":"u"} fails with a
        // missing password.
        return ApiLoginRequest(
            username = username ?: throw Util.missingProperty("username", "username", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
        )
    }

    /**
     * A null request writes JSON null instead of an object.
     */
    override fun toJson(writer: JsonWriter, value: ApiLoginRequest?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Always writes both names, username first, so the password goes out in the body as given.
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }
}
