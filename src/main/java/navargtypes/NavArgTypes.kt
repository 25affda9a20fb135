package navargtypes

import U5.a_2
import navtypes.WrappedNavType

/** Nav types of arguments that may be left out of a route. */
object ArgSerializers {
    val optionalType = WrappedNavType(a_2.p)
}

/** The nav type of arguments declared without one: plain strings. */
object ArgTypeHolder {
    val type = WrappedNavType(a_2.p)
}
