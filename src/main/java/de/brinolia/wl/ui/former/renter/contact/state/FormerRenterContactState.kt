/*
 * A ForwardingCollector for the former renter contact screen, built around the downstream
 * collector it is given.
 */
package de.brinolia.wl.ui.former.renter.contact.state

import de.brinolia.wl.ui.common.ForwardingCollector
import kotlinx.coroutines.flow.FlowCollector

class FormerRenterContactState(downstream: FlowCollector<Any?>) : ForwardingCollector(downstream)
