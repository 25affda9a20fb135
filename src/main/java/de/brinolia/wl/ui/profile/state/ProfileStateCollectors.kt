package de.brinolia.wl.ui.profile.state

import forms.ChangePasswordForm
import forms.ProfileFormData
import forms.ProfileFormState
import forms.ValidatedChangePasswordForm
import forms.ValidatedProfileForm
import kotlinx.coroutines.flow.FlowCollector

/** Profile details: each [ProfileFormData] becomes exactly one [ValidatedProfileForm], in order. */
class ProfileStateD(private val downstream: FlowCollector<ValidatedProfileForm>) : FlowCollector<ProfileFormData> {
    override suspend fun emit(value: ProfileFormData) = downstream.emit(ValidatedProfileForm.fromForm(value))
}

/** Contact form: each [ProfileFormState] becomes exactly one [ValidatedProfileForm], in order. */
class ProfileStateV(private val downstream: FlowCollector<ValidatedProfileForm>) : FlowCollector<ProfileFormState> {
    override suspend fun emit(value: ProfileFormState) = downstream.emit(ValidatedProfileForm.fromForm(value))
}

/** Password change: each [ChangePasswordForm] becomes exactly one [ValidatedChangePasswordForm], in order. */
class ProfileStateP(private val downstream: FlowCollector<ValidatedChangePasswordForm>) : FlowCollector<ChangePasswordForm> {
    override suspend fun emit(value: ChangePasswordForm) = downstream.emit(ValidatedChangePasswordForm(value))
}
