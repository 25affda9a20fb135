package de.brinolia.wl.ui.profile.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.ui.surveys.state.SurveyAction
import forms.ProfileFormState
import forms.ValidatedProfileForm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import ui.state.DetailState
import navigating.initDetailState
import navigation.Navigator

class ProfileInitViewModel(
    val navigator: Navigator
) : ViewModel() {
    /**
     * Sets the navigator's detail state once, when this view model is created.
     */
    init {
        navigator.initDetailState(DetailState.INSTANCE)
    }

    val retryHandler = SurveyAction { navigator.initDetailState(DetailState.INSTANCE) }
    val closeHandler = SurveyAction { navigator.navigateUp() }

    /** The contact numbers and hours as typed, and as last saved (none of the app's services takes them). */
    private val form = MutableStateFlow(ProfileFormState(null, null, null, null))
    private val saved = MutableStateFlow<ProfileFormState?>(null)

    val uiState: StateFlow<ProfileLogoutStateBase> = combine(form, saved) { typed, lastSaved ->
        ProfileDataState(
            validatedForm = ValidatedProfileForm.fromForm(typed),
            isSubmitting = lastSaved != null,
            isRefreshing = false,
            isNewInputForm = lastSaved == null,
            isContactTimeSliderEnabled = true,
            errorReason = null,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ProfileLogoutState.INSTANCE)

    fun onMobileNumberChange(value: String) = form.update { it.copy(mobileNumber = value) }
    fun onTelephoneNumberChange(value: String) = form.update { it.copy(telephoneNumber = value) }
    fun onContactTimeFromChange(hour: Int) = form.update { it.copy(contactTimeFrom = hour) }
    fun onContactTimeToChange(hour: Int) = form.update { it.copy(contactTimeTo = hour) }

    /** Drops unsaved edits: the form shows the values last saved again. */
    fun onRefresh() {
        form.value = saved.value ?: ProfileFormState(null, null, null, null)
    }

    /** Keeps the form as saved when its numbers and hours are valid. */
    fun onSaveClick() {
        if (ValidatedProfileForm.fromForm(form.value).isValid) saved.value = form.value
    }

    fun onNavIconClick() = navigator.navigateUp()
}
