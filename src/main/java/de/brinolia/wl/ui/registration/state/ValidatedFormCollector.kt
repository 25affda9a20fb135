package de.brinolia.wl.ui.registration.state

import kotlinx.coroutines.flow.FlowCollector
import registrationmodel.RegistrationForm
import registrationmodel.ValidatedForm

/** Each sign-up form becomes exactly one [ValidatedForm], in order. */
class ValidatedFormCollector(private val downstream: FlowCollector<ValidatedForm>) : FlowCollector<RegistrationForm> {
    override suspend fun emit(value: RegistrationForm) = downstream.emit(ValidatedForm(value))
}
