/*
 * A ForwardingCollector over the given downstream collector, adding nothing of its own.
 */
package de.brinolia.wl.ui.apartmentsearcharea.profiledata.state

import de.brinolia.wl.ui.common.ForwardingCollector
import kotlinx.coroutines.flow.FlowCollector

class ApartmentSearchProfileDataState(downstream: FlowCollector<Any?>) : ForwardingCollector(downstream)
