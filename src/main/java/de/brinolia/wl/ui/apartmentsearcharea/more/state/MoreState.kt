/*
 * Builds the state of the apartment search More tab and the custom document upload. MoreViewModel
 * loads the server's extra entries and, when logged in, the profile and the selected rental
 * contract into a MoreUiState whose onClick routes every menu tap; any failure turns the whole
 * state into MoreErrorState. The dialog dismissals change only a MoreUiState and leave loading or
 * error states as they are. FileUploadLambda holds the upload state, and the two upload jobs read
 * and write it. Each request goes into its queue as ASK_PERMISSION or PICK_FILE, depending on
 * whether access was already granted.
 */
package de.brinolia.wl.ui.apartmentsearcharea.more.state

import androidx.lifecycle.ViewModel
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.profile.data.profile.api.ProfileApiService
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.logout.data.LogoutRepository
import kotlinx.coroutines.flow.collect
import app.navigation.routes.Route
import navtarget.ApartmentSearchTabs
import navtarget.Appointments
import navtarget.Legal
import navtarget.NavTargets
import retrofit2.HttpException
import routes.DocumentsDestination
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.more.apartmentsearch.data.api.ApiMoreApartmentSearchAreaDataSource
import de.brinolia.wl.functionality.more.apartmentsearch.data.api.model.ApiMoreApartmentSearchArea
import de.brinolia.wl.ui.apartmentsearcharea.common.EventQueue
import de.brinolia.wl.ui.apartmentsearcharea.common.ScreenTrigger
import de.brinolia.wl.ui.apartmentsearcharea.common.SessionInfo
import de.brinolia.wl.ui.apartmentsearcharea.common.TrackedEvent
import destinations.LoginDestination
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logindialog.LoginDialog
import logindialog.LoginDialogHidden
import logindialog.LoginDialogVisible
import navigationevent.Navigator
import profilemenu.ProfileMenuItem

/** The More tab of the apartment search area. */
sealed interface MoreScreenState

/**
 * Shown until the first onRefresh finishes; updateContent leaves it unchanged.
 */
object MoreLoadingState : MoreScreenState

/**
 * Holds the reason built from the exception that onRefresh caught.
 */
data class MoreErrorState(val error: ErrorReason) : MoreScreenState

/** The menu: [onClick] gets the tapped ProfileMenuItem, an [entries] link's Url target, or null for the login button. */
data class MoreUiState(
    val onClick: Any? = null,
    val name: String? = null,
    val email: String? = null,
    val address: String? = null,
    val loginDialog: LoginDialog = LoginDialogHidden,
    val showProfile: Boolean = false,
    val showSearchProfile: Boolean = false,
    val showDocuments: Boolean = false,
    val showAppointments: Boolean = false,
    val showSettings: Boolean = true,
    val showNoAccessDialog: Boolean = false,
    val entries: List<ApiMoreApartmentSearchArea> = emptyList(),
) : MoreScreenState

/** The initial values of the More screens' remembered states, picked by kind. */
typealias MoreStateLambda = StateInitializer

/**
 * The menu: the signed-in user's name, e-mail and contract address with their entries (profile,
 * documents, appointments, settings, logout), the login hint otherwise.
 */
class MoreViewModel(
    val navigator: Navigator,
    private val session: SessionInfo,
    private val dataSource: ApiMoreApartmentSearchAreaDataSource? = null,
    private val profileApi: ProfileApiService,
    private val contractsRepository: RentalContractsRepository,
    private val logoutRepository: LogoutRepository,
) : ViewModel() {
    /**
     * onRefresh replaces this with a MoreUiState or a MoreErrorState, and updateContent edits it
     * only while it holds a MoreUiState.
     */
    val uiState = MutableStateFlow<MoreScreenState>(MoreLoadingState)

    /**
     * Starts the first load as soon as the view model is created.
     */
    init {
        onRefresh()
    }

    /**
     * The value of the try block is what gets assigned, so a failure at any step replaces the
     * whole state, even shown content. The state is not set back to loading while this runs.
     */
    fun onRefresh() {
        viewModelScope.launch {
            uiState.value = try {
                // With no data source or a null body, the entry list is empty and the load goes
                // on.
                val entries = dataSource?.getAreaEntries()?.body().orEmpty()
                val loggedIn = session.isLoggedIn
                // An unsuccessful profile response is thrown as an HttpException, so it reaches
                // the catch below and the tab shows an error. When logged out, no profile call is
                // made.
                val profile = if (loggedIn) profileApi.getProfile().let { if (it.isSuccessful) it.body() else throw HttpException(it) } else null
                // Uses only what the contracts repository already holds. Unless its state is a
                // LoadingSuccess, contract is null and the documents entry stays hidden.
                val contract = if (loggedIn) (contractsRepository.state.value as? LoadingSuccess)?.value?.selected else null
                // The name joins the non-null first and last names with a space: only a last name
                // gives just that name, and both null give an empty string, not null. showSettings
                // keeps its default of true.
                MoreUiState(
                    onClick = ::onItemClick,
                    name = profile?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ") },
                    email = profile?.email,
                    address = contract?.address,
                    showProfile = loggedIn,
                    showSearchProfile = loggedIn,
                    showDocuments = contract != null,
                    showAppointments = loggedIn,
                    entries = entries,
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope ends the coroutine instead of showing
                // an error state.
                throw e
            } catch (e: Exception) {
                // Any other exception, such as the HttpException above, becomes the error state.
                MoreErrorState(ErrorReason.of(e))
            }
        }
    }

    /**
     * The branches are checked in order, so the login check runs before any item reaches its own
     * destination.
     */
    private fun onItemClick(item: Any?) {
        when {
            // A null item is the login button.
            item == null -> navigator.navigate(LoginDestination(false))
            // When logged out, every ProfileMenuItem except SETTINGS and IMPRINT opens the login
            // dialog instead, LOGOUT and PROFILE included. The branches below apply to them only
            // when logged in.
            item is ProfileMenuItem && item != ProfileMenuItem.SETTINGS && item != ProfileMenuItem.IMPRINT && !session.isLoggedIn -> updateContent {
                it.copy(loginDialog = LoginDialogVisible { onLogin() })
            }
            // The logout flow is collected to its end before the app navigates to the start.
            item == ProfileMenuItem.LOGOUT -> viewModelScope.launch {
                logoutRepository.logout().collect()
                navigator.navigate(NavTargets.Start)
            }
            item == ProfileMenuItem.PROFILE -> navigator.navigate(Route.PROFILE_DETAILS)
            item == ProfileMenuItem.SEARCH_PROFILE -> navigator.navigate(ApartmentSearchTabs.SavedSearches)
            item == ProfileMenuItem.DOCUMENTS -> navigator.navigate(DocumentsDestination)
            item == ProfileMenuItem.APPOINTMENTS -> navigator.navigate(Appointments)
            item == ProfileMenuItem.SETTINGS -> navigator.navigate(NavTargets.Settings)
            item == ProfileMenuItem.IMPRINT -> navigator.navigate(Legal)
            else -> navigator.navigate(item)
        }
    }

    /**
     * Hides the dialog first, so it is no longer in the state when the user comes back from the
     * login screen.
     */
    private fun onLogin() {
        onDismissLogInDialog()
        navigator.navigate(LoginDestination(false))
    }

    /** Opens one of the tab's fixed entries. */
    fun onEntrySelected(entry: Any?) = navigator.navigate(entry)

    /**
     * Also called by onLogin before it navigates to the login screen.
     */
    fun onDismissLogInDialog() = updateContent { it.copy(loginDialog = LoginDialogHidden) }

    fun onDismissNoAccessDialog() = updateContent { it.copy(showNoAccessDialog = false) }

    /**
     * The change applies only while the state is a MoreUiState; during loading or after an error
     * it does nothing.
     */
    private fun updateContent(change: (MoreUiState) -> MoreUiState) {
        (uiState.value as? MoreUiState)?.let { uiState.value = change(it) }
    }
}

/** What the custom document upload asks of the screen. */
enum class UploadRequest { ASK_PERMISSION, PICK_FILE }

/** The upload of a document of the user's own choosing: asks for storage access, then for the file. */
class FileUploadLambda(val navigator: Navigator) : ViewModel() {
    /**
     * One-shot requests for the screen to act on, posted by the two upload jobs below.
     */
    val requests = EventQueue<UploadRequest>()
    /**
     * Set to true only by CustomDocumentUploadGranted and never set back here;
     * CustomDocumentUploadRequested reads it to choose its request.
     */
    val permissionGranted = MutableStateFlow(false)
    /**
     * Starts true and only callback sets it to false; outside code reads it through
     * isLegalAdviceVisible.
     */
    private val legalAdviceVisible = MutableStateFlow(true)
    val isLegalAdviceVisible: StateFlow<Boolean> = legalAdviceVisible.asStateFlow()
    val orderLegalAdviceClosedEvent = TrackedEvent("order_legal_advice_closed")

    /** Closes the legal advice. */
    val callback = ScreenTrigger { legalAdviceVisible.value = false }
}

/** Access was granted: the file can be picked. */
class CustomDocumentUploadGranted(private val viewModel: FileUploadLambda, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The grant is recorded before PICK_FILE is posted, so later upload requests skip asking for
     * access.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.permissionGranted.value = true
        viewModel.requests.post(UploadRequest.PICK_FILE)
    }
}

/** The user wants to upload: pick the file when access is there, else ask for it first. */
class CustomDocumentUploadRequested(private val viewModel: FileUploadLambda, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Before any grant this posts ASK_PERMISSION; after one, it posts PICK_FILE directly.
        viewModel.requests.post(if (viewModel.permissionGranted.value) UploadRequest.PICK_FILE else UploadRequest.ASK_PERMISSION)
    }
}
