/*
 * Adapts a ValidatedFormData collector to accept ProfileFormData, wrapping each emitted value in
 * ValidatedFormData and forwarding it upstream.
 */
package de.brinolia.wl.ui.profile.state

import kotlinx.coroutines.flow.FlowCollector
import profileforms.ProfileFormData
import profileforms.ValidatedFormData

class FormStateFlowMapper(val upstream: FlowCollector<ValidatedFormData>) : FlowCollector<ProfileFormData> {
  override suspend fun emit(value: ProfileFormData) = upstream.emit(ValidatedFormData(value))
}
