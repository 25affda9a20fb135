package bundleargs

import U5.DestinationsNavType
import U5.a_2
import android.net.Uri
import navtypes.WrappedNavType

/** The plain argument nav types the destinations declare and read their arguments with. */
object BundleArgReader {
    @JvmField
    val STRING = WrappedNavType(a_2.p)

    @JvmField
    val INT = WrappedNavType(a_2.n)

    @JvmField
    val BOOLEAN = WrappedNavType(a_2.m)

    /**
     * A string argument as route text: null and "" get their markers, the argument's own
     * placeholder (`{name}`) is marked as a default so it is not read back as a placeholder.
     */
    fun serializeValue(argName: String, value: String?): String = when {
        value == null -> DestinationsNavType.ENCODED_NULL
        value.isEmpty() -> DestinationsNavType.ENCODED_EMPTY
        value == "{$argName}" -> DestinationsNavType.ENCODED_DEFAULT + Uri.encode(value)
        else -> Uri.encode(value)
    }
}
