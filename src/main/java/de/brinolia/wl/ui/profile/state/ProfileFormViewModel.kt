package de.brinolia.wl.ui.profile.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.former.renter.RenterFormService
import de.brinolia.wl.functionality.former.renter.RenterService
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitLoading
import de.brinolia.wl.ui.surveys.state.SurveyAction
import forms.ProfileFormState
import forms.ValidatedProfileForm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import navigation.Navigator
import phases.FormPhase
import profileforms.ContactForm
import refreshing.rememberRefreshState
import submitting.createLoadingSubmitterForFlow

/**
 * Drives the renter profile form: local edits, refreshing the form state, and sending changes
 * through updateInfo.
 */
class ProfileFormViewModel(
    private val renterFormService: RenterFormService,
    private val renterService: RenterService,
    val navigator: Navigator,
) : ViewModel() {

    /**
     * All four fields start null until they are edited or refreshed.
     */
    private val formState = MutableStateFlow(
        ProfileFormState(null, null, null, null)
    )

    private val phaseState = MutableStateFlow(FormPhase.CURRENT)

    /** The former-renter repository the form's contact data is loaded through. */
    val formerRenterRepository get() = renterFormService.renterRepository

    private val refreshLoader = rememberRefreshState(this) {
        renterFormService.refreshFormState()
    }

    /**
     * Revalidated on every edit; the submitter sends the latest validated form.
     */
    private val pagingFlow = formState.map { ValidatedProfileForm.fromForm(it) }

    private val submitLoader = createLoadingSubmitterForFlow(
        viewModel = this,
        formDataFlow = pagingFlow,
        loading = {
            renterService.updateInfo(it)
        }
    )

    /**
     * A submit error swaps the form for ProfileErrorState. Otherwise isSubmitting tells whether a
     * submit runs. isNewInputForm and the slider are always false here. ProfileLoadingState
     * shows until all four flows have emitted once.
     */
    val profileState = combine(
        phaseState,
        pagingFlow,
        submitLoader.state,
        refreshLoader.state,
    ) { phase, form, submit, refresh ->
        when (submit) {
            is SubmitError -> ProfileErrorState(submit.reason)
            SubmitLoading -> ProfileDataState(
                validatedForm = form,
                isSubmitting = true,
                isRefreshing = refresh.isLoading,
                isNewInputForm = false,
                isContactTimeSliderEnabled = false,
                errorReason = null
            )
            // No submit running, so the form is shown idle.
            else -> ProfileDataState(
                validatedForm = form,
                isSubmitting = false,
                isRefreshing = refresh.isLoading,
                isNewInputForm = false,
                isContactTimeSliderEnabled = false,
                errorReason = null
            )
        }
    }.stateIn(
        scope = viewModelScope,
        initialValue = ProfileLoadingState,
        started = SharingStarted.Lazily
    )

    val formPhase get() = phaseState
    /** The address form as loaded: null until the contact has loaded. */
    val profileFormState = MutableStateFlow<ContactForm?>(null)
    val saveHandler = SurveyAction { submitLoader.submit() }
    val cancelHandler = SurveyAction { navigator.navigateUp() }
}
