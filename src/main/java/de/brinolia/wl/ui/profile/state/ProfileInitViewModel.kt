/*
 * Loads the user's profile, lets the contact numbers and hours be edited, and saves them back.
 * Three state flows hold the typed form, the last profile known from the server, and the last
 * request's state. uiState combines them into a logout, error or data state. onRefresh fills saved
 * and form from the loader, and onSaveClick needs a saved profile and a valid form before it sends
 * anything.
 */
package de.brinolia.wl.ui.profile.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.profile.ProfileLoader
import de.brinolia.wl.functionality.profile.data.profile.api.model.ApiProfile
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.launch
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
    val navigator: Navigator,
    val profileLoader: ProfileLoader,
) : ViewModel() {
    init {
        navigator.initDetailState(DetailState.INSTANCE)
    }

    val retryHandler = SurveyAction { onRefresh() }
    val closeHandler = SurveyAction { navigator.navigateUp() }

    /** The contact numbers and hours as typed, as the server last returned them, and the last request's outcome. */
    private val form = MutableStateFlow(ProfileFormState(null, null, null, null))
    private val saved = MutableStateFlow<ApiProfile?>(null)
    private val request = MutableStateFlow<LoadingState<*>?>(null)

    /**
     * Until a profile is saved, an error shows ProfileErrorState and anything else shows the
     * logout state. With a profile, isSubmitting is true only while the last request succeeded and
     * the typed form equals the stored profile's contact form, so editing a field after a save
     * turns it false.
     */
    val uiState: StateFlow<ProfileLogoutStateBase> = combine(form, saved, request) { typed, stored, last ->
        when {
            stored == null && last is LoadingError -> ProfileErrorState(last.reason)
            stored == null -> ProfileLogoutState.INSTANCE
            else -> ProfileDataState(
                validatedForm = ValidatedProfileForm.fromForm(typed),
                isSubmitting = last is LoadingSuccess && typed == stored.contactForm(),
                isRefreshing = false,
                isNewInputForm = false,
                isContactTimeSliderEnabled = true,
                errorReason = (last as? LoadingError)?.reason,
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ProfileLogoutState.INSTANCE)

    /**
     * Placed below the flows so they exist when onRefresh runs, because viewModelScope dispatches
     * immediately on the main thread and the collector may start at once.
     */
    init {
        onRefresh()
    }

    fun onMobileNumberChange(value: String) = form.update { it.copy(mobileNumber = value) }
    fun onTelephoneNumberChange(value: String) = form.update { it.copy(telephoneNumber = value) }
    fun onContactTimeFromChange(hour: Int) = form.update { it.copy(contactTimeFrom = hour) }
    fun onContactTimeToChange(hour: Int) = form.update { it.copy(contactTimeTo = hour) }

    /** Loads the profile from the server; the form shows its contact values. */
    fun onRefresh() {
        viewModelScope.launch {
            // Each call starts another collector that stays active for the scope's lifetime. A
            // success replaces the typed form with the loaded values and clears request; any other
            // state is stored in request.
            profileLoader.profileState.collect { state ->
                if (state is LoadingSuccess<*>) {
                    val profile = state.value as ApiProfile
                    saved.value = profile
                    form.value = profile.contactForm()
                    request.value = null
                } else {
                    request.value = state as LoadingState<*>
                }
            }
        }
    }

    /** Sends the contact numbers and hours when they are valid; the server's answer shows on the form. */
    fun onSaveClick() {
        val typed = form.value
        // Returns without sending when no profile has loaded yet or the typed form is invalid.
        val stored = saved.value ?: return
        if (!ValidatedProfileForm.fromForm(typed).isValid) return
        val update = stored.copy(
            phone = typed.telephoneNumber, mobileNumber = typed.mobileNumber,
            contactTimeFrom = typed.contactTimeFrom, contactTimeTo = typed.contactTimeTo,
        )
        viewModelScope.launch {
            NetworkFlows.requestFlow({ _: Unit -> Unit }) { profileLoader.dataSource.client.updateProfile(update) }.collect {
                // On success, saved becomes the locally built copy, not a value read back from the
                // server. Every emitted state, including loading and error, is stored in request.
                if (it is LoadingSuccess<*>) saved.value = update
                request.value = it
            }
        }
    }

    fun onNavIconClick() = navigator.navigateUp()

    private fun ApiProfile.contactForm() = ProfileFormState(mobileNumber, phone, contactTimeFrom, contactTimeTo)
}
