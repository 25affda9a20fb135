package navargs

import U5.a_2
import androidx.lifecycle.SavedStateHandle
import navtypes.WrappedNavType

/** The built-in argument types with their readers, and the route text of string arguments. */
object BundleArgReader {
    @JvmField val STRING = WrappedNavType(a_2.p)
    @JvmField val BOOLEAN = WrappedNavType(a_2.m)
    @JvmField val INT = WrappedNavType(a_2.n)
    @JvmField val STRING_TYPE = STRING
    @JvmField val BOOL_TYPE = BOOLEAN

    /** String argument [key] of a view model's arguments, parsed if it is still route text. */
    fun read(handle: SavedStateHandle, key: String): String? = STRING.get(handle, key)

    /** [value] as route text for the argument [name]. */
    fun encode(name: String, value: String?): String = serializeStringArgument(name, value)

    fun serializeValue(name: String, value: String?): String = serializeStringArgument(name, value)
}
