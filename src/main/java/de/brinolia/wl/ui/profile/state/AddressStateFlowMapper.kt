/*
 * Adapts a ValidatedForm collector to accept ContactForm values, wrapping each one in
 * ValidatedForm before forwarding it upstream.
 */
package de.brinolia.wl.ui.profile.state

import kotlinx.coroutines.flow.FlowCollector
import profileforms.ContactForm
import profileforms.ValidatedForm

class AddressStateFlowMapper(val upstream: FlowCollector<ValidatedForm>) : FlowCollector<ContactForm> {
  override suspend fun emit(value: ContactForm) =
    upstream.emit(ValidatedForm(value))
}
