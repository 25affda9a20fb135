/*
 * Flow collector that wraps each change-password form in a ValidatedChangePasswordForm and emits
 * it downstream. ChangePasswordViewModel builds its validated form stream with it.
 */
package de.brinolia.wl.ui.profile.state

import forms.ChangePasswordForm
import forms.ValidatedChangePasswordForm
import kotlinx.coroutines.flow.FlowCollector

class ValidatedFormMapper(
    private val downstream: FlowCollector<ValidatedChangePasswordForm>
)  : FlowCollector<ChangePasswordForm> {
    override suspend fun emit(
        value: ChangePasswordForm
    ) {
        downstream.emit(
            ValidatedChangePasswordForm(value)
        )
    }
}
