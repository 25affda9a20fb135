/*
 * A function that ignores its argument and always returns null; the shared instance is built with
 * arity 1.
 */
package de.brinolia.wl.ui.contractarea.contracts.additionalagreement

import kotlin.jvm.internal.Lambda

class NullReturningLambda(arity: Int) : Lambda<Void?>(arity), Function1<Any?, Void?> {
    override fun invoke(p: Any?): Void? = null

    companion object {
        @JvmField
        val instance = NullReturningLambda(1)
    }
}
