package json

import com.squareup.moshi.Moshi

/** Writes and reads navigation arguments as JSON. */
class JsonMapper(private val moshi: Moshi = Moshi.Builder().build()) {
    fun toJson(value: Any?): String = if (value == null) "null" else moshi.adapter(value.javaClass).toJson(value)

    fun <T> fromJson(json: String, type: Class<T>): T? = moshi.adapter(type).fromJson(json)
}
