/*
 * Defines the body of the password reset request and a hand-written Moshi adapter for it. fromJson
 * matches each key against the three names and keeps the string under the matching index. It then
 * builds the request, or throws JsonDataException naming the first absent field. toJson writes the
 * three fields in a fixed order.
 */
package passwordreset

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Sets a new password with the [id] and [code] of the reset link. */
@JsonClass(generateAdapter = true)
data class ResetPasswordRequest(
    @Json(name = "id") val id: String,
    @Json(name = "password") val password: String,
    @Json(name = "code") val code: String,
)

/** Reads and writes ResetPasswordRequest; unknown keys are skipped. */
class ResetPasswordRequestJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<ResetPasswordRequest>() {
    /**
     * The order here fixes the slots 0, 1 and 2 of values in fromJson, so it must match the
     * constructor arguments read at the end.
     */
    private val options = JsonReader.Options.of("id", "password", "code")

    override fun fromJson(reader: JsonReader): ResetPasswordRequest {
        val values = arrayOfNulls<String>(3)
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for an unknown key, and both that key and its value are skipped;
            // a repeated known key overwrites the earlier string.
            when (val i = reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                else -> values[i] = reader.nextString()
            }
        }
        reader.endObject()
        return ResetPasswordRequest(values[0] ?: missing("id"), values[1] ?: missing("password"), values[2] ?: missing("code"))
    }

    private fun missing(name: String): Nothing = throw com.squareup.moshi.JsonDataException("Required value '$name' missing")

    override fun toJson(writer: JsonWriter, value: ResetPasswordRequest?) {
        // A null value throws IllegalArgumentException; nullable values need the nullSafe()
        // wrapper.
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id").value(value.id)
        writer.name("password").value(value.password)
        writer.name("code").value(value.code)
        writer.endObject()
    }
}
