/*
 * Wraps each emitted FormFields value in a RegistrationStateUpdate and forwards it to the
 * downstream collector.
 */
package de.brinolia.wl.ui.registration.state

import form.FormFields
import form.RegistrationStateUpdate
import kotlinx.coroutines.flow.FlowCollector

class StateMapCollector(
    val upstream: FlowCollector<RegistrationStateUpdate>,
) : FlowCollector<FormFields> {

    override suspend fun emit(value: FormFields) {
        upstream.emit(RegistrationStateUpdate(value))
    }
}
