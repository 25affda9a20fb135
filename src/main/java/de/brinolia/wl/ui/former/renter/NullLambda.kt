/*
 * A one-argument function that ignores its input and always returns null, shared through one
 * static instance.
 */
package de.brinolia.wl.ui.former.renter

class NullLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null

    companion object {
        @JvmField
        val instance = NullLambda()
    }
}
