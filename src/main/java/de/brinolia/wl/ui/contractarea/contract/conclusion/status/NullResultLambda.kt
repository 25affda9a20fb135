/*
 * A one-argument function that returns null for any input, whichever kind it holds. empty and
 * nullValue are its two shared instances.
 */
package de.brinolia.wl.ui.contractarea.contract.conclusion.status

 class NullResultLambda(val kind: Int) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> null
        else -> null
    }


    companion object {
        @JvmField
        val empty = NullResultLambda(0)

        @JvmField
        val nullValue = NullResultLambda(1)
    }
}
