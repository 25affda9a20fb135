/*
 * Wraps the given downstream FlowCollector as a ForwardingCollector, adding no members of its own.
 */
package de.brinolia.wl.ui.former.renter.bank.account.info.state

import de.brinolia.wl.ui.common.ForwardingCollector
import kotlinx.coroutines.flow.FlowCollector

class FormerRenterBankAccountInfoState(downstream: FlowCollector<Any?>) : ForwardingCollector(downstream)
