/*
 * Converts ApiLoginResponse to and from JSON for Moshi. fromJson walks the object's keys once and
 * keeps each known value in a local. It builds the response only after the closing brace. A null
 * or absent accessToken fails with a JsonDataException, while refreshToken and expiresIn may stay
 * null. toJson writes the three keys in fixed order.
 */
package de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ApiLoginResponse. Unknown keys are skipped; if a key appears twice, the last value wins.
 */
class ApiLoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLoginResponse>() {
    /**
     * The position of a name here is the branch number selectName returns, so this order must
     * match the cases of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "refreshToken", "expiresIn")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType)

    override fun toString(): String = "GeneratedJsonAdapter(ApiLoginResponse)"

    override fun fromJson(reader: JsonReader): ApiLoginResponse {
        var accessToken: String? = null
        var refreshToken: String? = null
        var expiresIn: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for accessToken throws at once, before the missing-property check
                // after the loop is reached.
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
                1 -> refreshToken = stringAdapter.fromJson(reader)
                2 -> expiresIn = longAdapter.fromJson(reader)
                else -> {
                    // selectName leaves an unmatched name unread, so the name has to be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiLoginResponse(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
            refreshToken = refreshToken,
            expiresIn = expiresIn,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiLoginResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("expiresIn")
        longAdapter.toJson(writer, value.expiresIn)
        writer.endObject()
    }
}
