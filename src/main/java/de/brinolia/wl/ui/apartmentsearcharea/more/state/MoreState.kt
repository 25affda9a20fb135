package de.brinolia.wl.ui.apartmentsearcharea.more.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.more.apartmentsearch.data.api.ApiMoreApartmentSearchAreaDataSource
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

object MoreLoadingState : MoreScreenState

data class MoreErrorState(val error: ErrorReason) : MoreScreenState

/** The menu: [onClick] gets the tapped ProfileMenuItem, or null for the login button. */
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
    val entries: List<String> = emptyList(),
) : MoreScreenState

/** The initial values of the More screens' remembered states, picked by kind. */
typealias MoreStateLambda = StateInitializer

/** The More tab: menu entries for the signed-in user, the login hint otherwise. */
class MoreViewModel(
    val navigator: Navigator,
    private val session: SessionInfo = SessionInfo { false },
    private val dataSource: ApiMoreApartmentSearchAreaDataSource? = null,
) : ViewModel() {
    val uiState = MutableStateFlow<MoreScreenState>(MoreLoadingState)

    init {
        onRefresh()
    }

    fun onRefresh() {
        viewModelScope.launch {
            uiState.value = try {
                val entries = dataSource?.getAreaEntries()?.body()?.map { it.title }.orEmpty()
                val loggedIn = session.isLoggedIn
                MoreUiState(
                    onClick = ::onItemClick,
                    showProfile = loggedIn,
                    showSearchProfile = loggedIn,
                    showDocuments = loggedIn,
                    showAppointments = loggedIn,
                    entries = entries,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                MoreErrorState(ErrorReason.of(e))
            }
        }
    }

    private fun onItemClick(item: Any?) {
        when {
            item == null -> navigator.navigate(LoginDestination(false))
            item is ProfileMenuItem && item != ProfileMenuItem.SETTINGS && !session.isLoggedIn -> updateContent {
                it.copy(loginDialog = LoginDialogVisible { onLogin() })
            }
            else -> navigator.navigate(item)
        }
    }

    private fun onLogin() {
        onDismissLogInDialog()
        navigator.navigate(LoginDestination(false))
    }

    /** Opens one of the tab's fixed entries. */
    fun onEntrySelected(entry: Any?) = navigator.navigate(entry)

    fun onDismissLogInDialog() = updateContent { it.copy(loginDialog = LoginDialogHidden) }

    fun onDismissNoAccessDialog() = updateContent { it.copy(showNoAccessDialog = false) }

    private fun updateContent(change: (MoreUiState) -> MoreUiState) {
        (uiState.value as? MoreUiState)?.let { uiState.value = change(it) }
    }
}

/** What the custom document upload asks of the screen. */
enum class UploadRequest { ASK_PERMISSION, PICK_FILE }

/** The upload of a document of the user's own choosing: asks for storage access, then for the file. */
class FileUploadLambda(val navigator: Navigator) : ViewModel() {
    val requests = EventQueue<UploadRequest>()
    val permissionGranted = MutableStateFlow(false)
    private val legalAdviceVisible = MutableStateFlow(true)
    val isLegalAdviceVisible: StateFlow<Boolean> = legalAdviceVisible.asStateFlow()
    val orderLegalAdviceClosedEvent = TrackedEvent("order_legal_advice_closed")

    /** Closes the legal advice. */
    val callback = ScreenTrigger { legalAdviceVisible.value = false }
}

/** Access was granted: the file can be picked. */
class CustomDocumentUploadGranted(private val viewModel: FileUploadLambda, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.permissionGranted.value = true
        viewModel.requests.post(UploadRequest.PICK_FILE)
    }
}

/** The user wants to upload: pick the file when access is there, else ask for it first. */
class CustomDocumentUploadRequested(private val viewModel: FileUploadLambda, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requests.post(if (viewModel.permissionGranted.value) UploadRequest.PICK_FILE else UploadRequest.ASK_PERMISSION)
    }
}
