package de.brinolia.wl.ui.contract.offers

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * emit(value) as the hand-written state machines call it, with their own [continuation]: the
 * result, or COROUTINE_SUSPENDED when the collector suspends (it then resumes [continuation]).
 */
@Suppress("UNCHECKED_CAST")
internal fun FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<*>): Any? {
    val collector = this
    return suspend { collector.emit(value) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
