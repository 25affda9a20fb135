package de.brinolia.wl.functionality.environment.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow over one fixed value. Variant 9, the only one callers build, emits [value] once and
 * completes; every collector gets the same value again.
 */
class EnvironmentFlow<T>(val value: T, val variant: Int) : Flow<T> {

    init {
        require(variant == 9) { "Unknown EnvironmentFlow variant $variant" }
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        collector.emit(value)
    }
}

/** The same single-value flow, under the name the room-climate and favorites callers use. */
typealias ConstantFlow<T> = EnvironmentFlow<T>

typealias ValueFlow<T> = EnvironmentFlow<T>
