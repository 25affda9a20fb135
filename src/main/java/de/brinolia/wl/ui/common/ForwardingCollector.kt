package de.brinolia.wl.ui.common

import kotlinx.coroutines.flow.FlowCollector

/** Passes every upstream value on to [downstream] unchanged, one emission each, in order. */
open class ForwardingCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
