package de.brinolia.wl.ui.contractarea.service.overview.state

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import navigationevent.Navigator

/** The services overview as the Java screens name it. */
interface ServiceOverviewState

/** The services overview: loading, failed, or its data. */
interface OverviewState : ServiceOverviewState

/** The overview states that the screen navigates from (data and error). */
interface OverviewNavigationLambda : OverviewState

typealias OverviewScreenState = OverviewState

object ServiceOverviewLoading : OverviewNavigationLambda {
    override fun toString() = "Loading"
}

/** The list part of the services screen: its rows and whether it reloads. */
data class ServiceListState(val items: List<Any?> = emptyList(), val isRefreshing: Boolean = false)

/** The file chooser of the overview's web view: waiting, or its submit state. */
interface FileChooserState
object FileChooserLoading : FileChooserState

/** The service web view: loading the page, shown, or failed with [error]. */
data class ServiceWebViewElementState(val isLoading: Boolean = true, val error: String? = null)

/** Follows the service web view's page loads. */
class ServiceWebViewViewModel(val navigator: Navigator) : ViewModel() {
    private val _state = MutableStateFlow(ServiceWebViewElementState())
    val state: StateFlow<ServiceWebViewElementState> = _state.asStateFlow()

    fun onPageStarted() {
        _state.value = ServiceWebViewElementState(isLoading = true)
    }

    fun onPageFinished() {
        _state.value = ServiceWebViewElementState(isLoading = false)
    }

    fun onPageError(message: String?) {
        _state.value = ServiceWebViewElementState(isLoading = false, error = message ?: "")
    }
}
