/*
 * Declares the deposit state as a ForwardingCollector around its downstream collector.
 */
package de.brinolia.wl.ui.contract.deposit.state

import de.brinolia.wl.ui.common.ForwardingCollector
import kotlinx.coroutines.flow.FlowCollector

class ContractDepositState(downstream: FlowCollector<Any?>) : ForwardingCollector(downstream)
