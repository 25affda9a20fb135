package de.brinolia.wl.ui.profile.state

import advertisement.AdvertisementDetails
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.partner.PartnerRepository
import de.brinolia.wl.functionality.partner.PartnerService
import de.brinolia.wl.functionality.partner.PartnerSession
import de.brinolia.wl.ui.common.ScreenAction
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitLoading
import de.brinolia.wl.ui.surveys.state.SurveyAction
import forms.ProfileFormData
import forms.ValidatedProfileForm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import navigation.Navigator
import refreshing.rememberRefreshState
import submitting.createLoadingSubmitterForFlow

/**
 * Builds the profile details screen state from the edited form, the submit result and the refresh
 * state.
 */
class ProfileDetailsViewModel(
    private val partnerService : PartnerService,
    private val partnerSession : PartnerSession,
    val locationClient : com.google.android.gms.internal.location.g_2,
    val navigator: Navigator,
) : ViewModel() {

    var advertisementDetails : AdvertisementDetails? = null

    /** The partner record of the session, observed as the profile's data source. */
    val profileRepository = PartnerRepository(partnerSession.repository)
    lateinit var oldPartner: partners.AdvertisementDetails
    /**
     * Starts empty: no rooms, blank email and phone, no required documents, so isNewInputForm is
     * derived from rooms.
     */
    private val formFlow = MutableStateFlow(
        ProfileFormData(
            rooms = null,
            email = "",
            phone = "",
            requiredDocuments = listOf()
        )
    )

    /**
     * Each form change is revalidated, and the same validated form feeds both the submitter and
     * the screen state.
     */
    private val pagingFlow = formFlow
        .map { ValidatedProfileForm.fromForm(it) }

    private val refreshLoader = rememberRefreshState(this) {
        partnerService.getAdvertisement()
    }

    val submitLoader = createLoadingSubmitterForFlow(
        viewModel = this,
        formDataFlow = pagingFlow,
        loading = {
            partnerService.getAdvertisement()
        }
    )

    /**
     * A submit error replaces the whole form with an error state. A running submit marks it
     * as submitting. The contact time slider is always off. Collectors see the loading state until
     * every combined flow has emitted once.
     */
    val formState = combine(
        pagingFlow,
        submitLoader.state,
        refreshLoader.state,
    ) { form, submit, refresh ->
        when (submit) {
            is SubmitError -> ProfileErrorState(submit.reason)
            SubmitLoading -> ProfileData(
                validatedForm = form,
                isSubmitting = true,
                isRefreshing = refresh.isLoading,
                isNewInputForm = form.rooms.value.isNullOrNaString(),
                isContactTimeSliderEnabled = false,
                errorReason = null
            )
            // No submit running, so the form is shown idle.
            else -> ProfileData(
                validatedForm = form,
                isSubmitting = false,
                isRefreshing = refresh.isLoading,
                isNewInputForm = form.rooms.value.isNullOrNaString(),
                isContactTimeSliderEnabled = false,
                errorReason = null
            )
        }
    }.stateIn(
        scope = viewModelScope,
        initialValue = ProfileDetailsLoadingState,
        started = SharingStarted.Lazily
    )

    /** The partner preferences being edited, and the countries loaded for them. */
    val formDataFlow = MutableStateFlow(profileforms.ProfileFormData())
    /** The entered first name and the files picked for upload. */
    val uiState = MutableStateFlow(ProfileUploadInput())
    val messages = ScreenMessages()
    val retryHandler = SurveyAction { refreshLoader.refresh() }
    val closeHandler = SurveyAction { navigator.navigateUp() }
    val nextEvent = ScreenAction { submitLoader.submit() }
    val publishEvent = ScreenAction { submitLoader.submit() }

    suspend fun loadCountries() = CountryLoadLambda(this).invoke(viewModelScope)
}
