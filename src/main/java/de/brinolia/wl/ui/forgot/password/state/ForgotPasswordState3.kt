/*
 * Turns raw new-password inputs into validated forms for a downstream collector.
 */
package de.brinolia.wl.ui.forgot.password.state

import forgotpassword.ForgotPasswordEnterNewPasswordFormInput
import forgotpassword.ValidatedForgotPasswordEnterNewPasswordForm
import kotlinx.coroutines.flow.FlowCollector

/** Each new-password input becomes exactly one [ValidatedForgotPasswordEnterNewPasswordForm], in order. */
class ForgotPasswordState3(
    private val downstream: FlowCollector<ValidatedForgotPasswordEnterNewPasswordForm>,
) : FlowCollector<ForgotPasswordEnterNewPasswordFormInput> {
    /**
     * Suspends until downstream has handled the validated form, so a slow consumer holds up the
     * upstream flow.
     */
    override suspend fun emit(value: ForgotPasswordEnterNewPasswordFormInput) =
        downstream.emit(ValidatedForgotPasswordEnterNewPasswordForm(value))
}
