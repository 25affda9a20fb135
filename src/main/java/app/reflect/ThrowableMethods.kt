/*
 * Looks up Throwable's public addSuppressed(Throwable) method once, when the object is first used,
 * and exposes it through addSuppressedMethod, which stays null when no method of that name with
 * exactly one Throwable parameter exists.
 */
package app.reflect

import java.lang.reflect.Method

object ThrowableMethods {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        var n: Method? = null
        val methods = Throwable::class.java.methods
        for (m in methods) {
            if (m.name == "addSuppressed") {
                val types = m.parameterTypes
                val t = if (types.size == 1) types[0] else null
                if (t == Throwable::class.java) {
                    n = m
                    break
                }
            }
        }
        addSuppressedMethod = n
        // getSuppressed is searched for as well, but the result is not kept.
        for (m in methods) {
            if (m.name == "getSuppressed") {
                break
            }
        }
    }
}
