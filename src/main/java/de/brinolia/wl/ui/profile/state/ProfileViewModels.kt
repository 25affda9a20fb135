/*
 * Holds the profile screens' view models and the suspend callbacks that react to their loads. The
 * action and setup models only navigate, and the contact model refreshes the partner's
 * advertisement and hands each loading state to ProfileDataSyncLambda. Each callback class takes a
 * loaded value and acts only on LoadingSuccess, ignoring loading and failure states. Deletion and
 * the e-mail change both run through a SubmitLoader whose state is mapped to the screen's state.
 * The e-mail change also watches that state and, on success, logs out and only then navigates to
 * login.
 */
package de.brinolia.wl.ui.profile.state

import advertisement.AdvertisementDetails
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.change.email.EmailChangeLoader
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.delete.user.DeleteUserRepository
import de.brinolia.wl.functionality.partner.PartnerService
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoader
import de.brinolia.wl.ui.document.upload.state.StateFlowFactory
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitLoader
import de.brinolia.wl.ui.common.loading.submit.SubmitLoading
import de.brinolia.wl.ui.common.loading.submit.SubmitSuccess
import de.brinolia.wl.ui.former.renter.RenterRouteLambda
import de.brinolia.wl.ui.former.renter.UiEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.Navigator
import navtarget.NavTargets
import submitting.createSubmitLoader
import kotlin.coroutines.Continuation

/** The profile's service actions: edit, the request kinds, and contacting the service. */
class ProfileActionsViewModel(val navigator: Navigator) : ViewModel() {
    /**
     * This event and ProfileSetupViewModel.onProfileClick both open the same profile data target
     * with the same arguments.
     */
    val editProfileEvent = UiEvent("profile_edit_opened") { navigator.navigate(navtarget.ProfileData(null, false)) }
    val contactServiceEvent = UiEvent("contact_service_opened") { navigator.navigate(NavTargets.Services) }
}

/** The screen asking to complete the profile; its button opens the profile data. */
class ProfileSetupViewModel(val navigator: Navigator) : ViewModel() {
    fun onProfileClick() = navigator.navigate(navtarget.ProfileData(null, false))
}

/** How the partner can be reached, as shown and edited. */
data class ProfileContactForm(
    val phone: String = "",
    val email: String = "",
    val contactTimeFrom: String? = null,
    val contactTimeTo: String? = null,
)

/** The contact details of the partner profile, filled from its advertisement (see ProfileDataSyncLambda). */
class ProfileContactViewModel(val navigator: Navigator, partnerService: PartnerService) : ViewModel() {
    var advertisement: AdvertisementDetails? = null
    /**
     * Starts as an empty form: blank phone and e-mail and no contact times.
     */
    val contactState = MutableStateFlow(ProfileContactForm())
    private val sync = ProfileDataSyncLambda(this)

    /**
     * Each LoadingState the advertisement flow emits goes to sync before it travels on to the
     * loader; other values pass through untouched.
     */
    val loader = RefreshLoader<Any?>(viewModelScope) {
        (partnerService.getAdvertisement() as Flow<*>).onEach { if (it is LoadingState<*>) sync(it) }
    }
}

/** An edited profile whose partner data comes from the partner repository. */
class ProfileEditState(val navigator: Navigator) : ViewModel(), ProfileState {
    /**
     * Null until UpdateProfileEditState or UpdateProfileState receives a successful load.
     */
    val partner = MutableStateFlow<Any?>(null)
}

/** Keeps the latest partner data of a profile being edited. */
class UpdateProfileEditState(
    private val state: ProfileEditState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(loaded: Any?) {
        // Loading and failure states leave the last partner value in place, so a failed reload
        // keeps the old data.
        if (loaded is LoadingSuccess<*>) state.partner.value = loaded.value
    }
}

/** The same for any profile state that keeps partner data. */
class UpdateProfileState(
    private val state: ProfileState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(loaded: Any?) {
        // Only a ProfileEditState keeps partner data; for any other ProfileState the as? cast
        // yields null and the call does nothing.
        if (loaded is LoadingSuccess<*>) (state as? ProfileEditState)?.partner?.value = loaded.value
    }
}

/** Deleting the account: [nextEvent] deletes, success logs out to the start. */
class DeleteUserState(val navigator: Navigator, val deleteUserRepository: DeleteUserRepository) : ViewModel() {
    private val submitter: SubmitLoader = createSubmitLoader(this, flowOf(Unit)) { StateFlowFactory(this, 10).invoke() }

    val nextEvent = UiEvent("delete_account_confirmed") { submitter.submit() }

    /**
     * isDeleting is true only during SubmitLoading, and error comes only from a SubmitError, so
     * idle and success both read as not deleting with no error; DeleteAccountState() stands until
     * the first value.
     */
    val deleteAccountState: StateFlow<DeleteAccountState> = submitter.state
        .map { DeleteAccountState(it == SubmitLoading, (it as? SubmitError)?.reason) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, DeleteAccountState())
}

/** After a successful deletion the user starts over. */
class DeleteUserCollector(
    private val state: DeleteUserState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        // Loading and failure results do nothing here.
        if (result is LoadingSuccess<*>) state.navigator.navigate(NavTargets.Start, RenterRouteLambda(6))
    }
}

/** Changing the login e-mail: typed twice; a changed address ends the session. */
class ChangeEmailViewModel(val navigator: Navigator, private val loader: EmailChangeLoader) : ViewModel() {
    private val form = MutableStateFlow(ProfileEditingContent("", "", false, null))

    /**
     * The submit sends the trimmed new address, so spaces typed around it never reach the server.
     */
    private val submitter: SubmitLoader = createSubmitLoader(this, form) { content ->
        NetworkFlows.load({ _: Unit -> }, { loader.apiAdapter.client.changeEmail(content.newEmail.trim()) })
    }

    /**
     * A SubmitError shows as a LoadingError with its reason and SubmitLoading as refreshing; any
     * other submit state shows the form as typed, starting from the current form.
     */
    val uiState: StateFlow<ProfileEditingStateBase> = combine(form, submitter.state) { content, submit ->
        when (submit) {
            is SubmitError -> content.copy(loadingState = LoadingError(submit.reason))
            SubmitLoading -> content.copy(isRefreshing = true)
            else -> content
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, form.value)

    init {
        viewModelScope.launch {
            submitter.state.collect {
                if (it is SubmitSuccess) {
                    // collect() runs the logout flow to its end before navigating, so the session
                    // is closed by the time the login screen opens.
                    loader.logoutRepository.logout().collect()
                    navigator.navigate(NavTargets.Login, RenterRouteLambda(6))
                }
            }
        }
    }

    fun onNewEmailChange(email: String) = form.update { it.copy(newEmail = email) }
    fun onNewEmailRepeatChange(email: String) = form.update { it.copy(newEmailRepeat = email) }
    fun onRefresh() = form.update { it.copy(loadingState = null) }
    fun onNavIconClick() = navigator.navigateUp()

    fun onSaveClick() {
        val content = form.value
        if (content.newEmail.isNotBlank() && content.newEmailRepeat.isNotBlank() && !content.emailsDiffer) submitter.submit()
    }
}
