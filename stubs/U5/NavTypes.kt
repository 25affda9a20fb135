// Stand-in for compose-destinations' built-in nav types (machine names): a_2.p = String,
// a_2.m = Boolean, a_2.n = Int. A null travels in a route as "%02null%03", an empty string as
// "%02%03" and a value equal to its own placeholder behind "%02def%03".
package U5

import android.os.Bundle
import android.net.Uri
import androidx.navigation.NavType

abstract class DestinationsNavType<T> : NavType<T>(true) {
    abstract fun serializeValue(value: T): String?

    internal fun isNull(value: String) = value == ENCODED_NULL || value == DECODED_NULL

    companion object {
        const val ENCODED_NULL = "%02null%03"
        const val DECODED_NULL = "\u0002null\u0003"
        const val ENCODED_EMPTY = "%02%03"
        const val DECODED_EMPTY = "\u0002\u0003"
        const val ENCODED_DEFAULT = "%02def%03"
        const val DECODED_DEFAULT = "\u0002def\u0003"
    }
}

object a_2 {
    @JvmField
    val p: DestinationsNavType<String?> = object : DestinationsNavType<String?>() {
        override val name get() = "string"
        override fun put(bundle: Bundle, key: String, value: String?) = bundle.putString(key, value)
        override fun get(bundle: Bundle, key: String): String? = bundle.getString(key)
        override fun parseValue(value: String): String? = when {
            isNull(value) -> null
            value == ENCODED_EMPTY || value == DECODED_EMPTY -> ""
            value.startsWith(DECODED_DEFAULT) -> value.removePrefix(DECODED_DEFAULT)
            value.startsWith(ENCODED_DEFAULT) -> Uri.decode(value.removePrefix(ENCODED_DEFAULT))
            else -> value
        }
        override fun serializeValue(value: String?): String = when {
            value == null -> ENCODED_NULL
            value.isEmpty() -> ENCODED_EMPTY
            else -> Uri.encode(value)
        }
    }

    @JvmField
    val m: DestinationsNavType<Boolean?> = object : DestinationsNavType<Boolean?>() {
        override val name get() = "boolean"
        override fun put(bundle: Bundle, key: String, value: Boolean?) {
            if (value == null) bundle.putSerializable(key, null) else bundle.putBoolean(key, value)
        }
        override fun get(bundle: Bundle, key: String): Boolean? = @Suppress("DEPRECATION") (bundle.get(key) as Boolean?)
        override fun parseValue(value: String): Boolean? = if (isNull(value)) null else NavType.BoolType.parseValue(value)
        override fun serializeValue(value: Boolean?): String = value?.toString() ?: ENCODED_NULL
    }

    @JvmField
    val n: DestinationsNavType<Int?> = object : DestinationsNavType<Int?>() {
        override val name get() = "integer"
        override fun put(bundle: Bundle, key: String, value: Int?) {
            if (value == null) bundle.putSerializable(key, null) else bundle.putInt(key, value)
        }
        override fun get(bundle: Bundle, key: String): Int? = @Suppress("DEPRECATION") (bundle.get(key) as Int?)
        override fun parseValue(value: String): Int? = if (isNull(value)) null else NavType.IntType.parseValue(value)
        override fun serializeValue(value: Int?): String = value?.toString() ?: ENCODED_NULL
    }
}
