/*
 * Forwards route encoding unchanged to navencoding's function of the same name.
 */
package routeencoding

fun encodeForRoute(value: String): String = navencoding.encodeForRoute(value)
