/*
 * Payment method state built entirely on ForwardingCollector around a downstream FlowCollector.
 */
package de.brinolia.wl.ui.contractarea.paymentmethod.state

import de.brinolia.wl.ui.common.ForwardingCollector
import kotlinx.coroutines.flow.FlowCollector

class ContractAreaPaymentMethodState(downstream: FlowCollector<Any?>) : ForwardingCollector(downstream)
