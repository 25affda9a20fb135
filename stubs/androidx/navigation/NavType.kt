// Stand-in for androidx.navigation's NavType: how an argument is put into and read from the
// arguments Bundle and parsed from its text in a route. Machine names: i0_2.j = NavType.StringType,
// a(key, bundle) = get(bundle, key).
package androidx.navigation

import android.os.Bundle

abstract class NavType<T>(open val isNullableAllowed: Boolean) {
    open val name: String get() = "nav_type"

    abstract fun put(bundle: Bundle, key: String, value: T)

    abstract operator fun get(bundle: Bundle, key: String): T?

    abstract fun parseValue(value: String): T

    open fun serializeAsValue(value: T): String = value.toString()

    /** get under its machine name, key first. */
    open fun a(key: String, bundle: Bundle): T? = get(bundle, key)

    /** Parses [value] and puts the result into [bundle] under [key]. */
    fun parseAndPut(bundle: Bundle, key: String, value: String): T {
        val parsed = parseValue(value)
        put(bundle, key, parsed)
        return parsed
    }

    override fun toString() = name

    /**
     * Only five of the library's built-in types are here: no array, reference, enum, parcelable or
     * serializable types and no fromArgType lookup.
     */
    companion object {
        @JvmField
        val StringType: NavType<String?> = object : NavType<String?>(true) {
            override val name get() = "string"
            override fun put(bundle: Bundle, key: String, value: String?) = bundle.putString(key, value)
            override fun get(bundle: Bundle, key: String): String? = bundle.getString(key)
            override fun parseValue(value: String): String? = if (value == "null") null else value
        }

        @JvmField
        val BoolType: NavType<Boolean> = object : NavType<Boolean>(false) {
            override val name get() = "boolean"
            override fun put(bundle: Bundle, key: String, value: Boolean) = bundle.putBoolean(key, value)
            override fun get(bundle: Bundle, key: String): Boolean? =
                if (bundle.containsKey(key)) bundle.getBoolean(key) else null
            override fun parseValue(value: String): Boolean = when (value) {
                "true" -> true
                "false" -> false
                else -> throw IllegalArgumentException("A boolean NavType only accepts \"true\" or \"false\" values.")
            }
        }

        @JvmField
        val IntType: NavType<Int> = object : NavType<Int>(false) {
            override val name get() = "integer"
            override fun put(bundle: Bundle, key: String, value: Int) = bundle.putInt(key, value)
            override fun get(bundle: Bundle, key: String): Int? = if (bundle.containsKey(key)) bundle.getInt(key) else null
            override fun parseValue(value: String): Int =
                if (value.startsWith("0x")) value.substring(2).toInt(16) else value.toInt()
        }

        @JvmField
        val LongType: NavType<Long> = object : NavType<Long>(false) {
            override val name get() = "long"
            override fun put(bundle: Bundle, key: String, value: Long) = bundle.putLong(key, value)
            override fun get(bundle: Bundle, key: String): Long? = if (bundle.containsKey(key)) bundle.getLong(key) else null
            // Unlike the library's LongType, which also reads hex values with a 0x prefix, this
            // stub only strips a trailing L before parsing.
            override fun parseValue(value: String): Long = value.removeSuffix("L").toLong()
        }

        @JvmField
        val FloatType: NavType<Float> = object : NavType<Float>(false) {
            override val name get() = "float"
            override fun put(bundle: Bundle, key: String, value: Float) = bundle.putFloat(key, value)
            override fun get(bundle: Bundle, key: String): Float? = if (bundle.containsKey(key)) bundle.getFloat(key) else null
            override fun parseValue(value: String): Float = value.toFloat()
        }
    }
}

object i0_2 {
    @JvmField
    val j: NavType<String?> = NavType.StringType
}
