package de.brinolia.wl.ui.registration.mini.registration.state

import kotlinx.coroutines.flow.FlowCollector

/** Each mini registration input becomes exactly one [ValidatedMiniRegistrationForm], in order. */
internal class MiniRegistrationFormCollector(
    private val downstream: FlowCollector<ValidatedMiniRegistrationForm>,
) : FlowCollector<MiniRegistrationFormInput> {
    override suspend fun emit(value: MiniRegistrationFormInput) =
        downstream.emit(ValidatedMiniRegistrationForm(rawUserInput = value))
}
