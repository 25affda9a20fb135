/*
 * Makes the contract conclusion status state a ForwardingCollector built around the given
 * downstream FlowCollector.
 */
package de.brinolia.wl.ui.contractarea.contract.conclusion.status.state

import de.brinolia.wl.ui.common.ForwardingCollector
import kotlinx.coroutines.flow.FlowCollector

class ContractConclusionStatusState(downstream: FlowCollector<Any?>) : ForwardingCollector(downstream)
