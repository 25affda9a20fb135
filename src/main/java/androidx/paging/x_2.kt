/*
 * Wraps a downstream collector in ForwardingCollector and adds nothing of its own.
 */
package androidx.paging

import de.brinolia.wl.ui.common.ForwardingCollector
import kotlinx.coroutines.flow.FlowCollector

class x_2(downstream: FlowCollector<Any?>) : ForwardingCollector(downstream)
