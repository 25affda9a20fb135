package destinations

import ui.state.UiState

/** The login screen; [isNavigatedFromLandingPage] shows whether it was opened from the landing page. */
data class LoginDestination(val isNavigatedFromLandingPage: Boolean) : UiState

/** The legal texts reachable from the "more" screen. */
enum class MoreDestination : UiState { TERMS, PRIVACY, IMPRINT }

/** The contract conclusion is done. */
class ConfirmationDone : UiState {
    override fun equals(other: Any?) = other is ConfirmationDone

    override fun hashCode() = 1
}

data class ErrorState(val message: String) : UiState

data class DialogState(val message: String, val isDismissed: Boolean) : UiState

data class NoticeState(val title: String, val message: String, val buttonText: String) : UiState

data class ResultState(val title: String, val message: String) : UiState

object LandingScreen : UiState
