package de.brinolia.wl.functionality.call.center

/** The distinct-value trigger flow, under the names the call center callers use. */
typealias FlowTransform<T> = de.brinolia.wl.functionality.badge.counter.MappedFlow<T>

typealias MappedFlow<T> = de.brinolia.wl.functionality.badge.counter.MappedFlow<T>
