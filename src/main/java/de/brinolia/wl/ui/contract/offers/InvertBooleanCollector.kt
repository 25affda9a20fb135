/*
 * Inverts a scrolling flag: each call makes a fresh instance holding the Boolean value, and
 * invokeSuspend returns its negation, so true gives false and false gives true.
 */
package de.brinolia.wl.ui.contract.offers

import kotlin.coroutines.Continuation
import coroutinesupport.SuspendLambda

/**
 * Predicate that holds once the pager is no longer scrolling.
 */
class InvertBooleanCollector(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    private var isScrolling: Boolean = false

    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector: InvertBooleanCollector = InvertBooleanCollector(2, completion as Continuation<Any?>)
        // The !! throws NullPointerException when value is null, so a null flag never reaches
        // invokeSuspend.
        collector.isScrolling = (value as Boolean?)!!
        return collector
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scrolling = value as Boolean
        // Each call runs on a new instance, so no flag carries over from one value to the next.
        return (create(scrolling, completion as Continuation<*>) as InvertBooleanCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return !isScrolling
    }
}
