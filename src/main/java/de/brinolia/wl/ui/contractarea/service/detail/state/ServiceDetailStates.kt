package de.brinolia.wl.ui.contractarea.service.detail.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import navigationevent.Navigator

/** What the detail screen shows of a service request. */
class ServiceDetail(@JvmField val id: String, @JvmField val title: String?)

/**
 * A service request's detail screen. Each state carries the navigator that opens follow-up
 * requests from it.
 */
sealed interface ServiceDetailState {
    val navigator: Navigator
}

class ServiceDetailLoadingState(override val navigator: Navigator) : ServiceDetailState
class ServiceDetailErrorState(override val navigator: Navigator, @JvmField val reason: ErrorReason) : ServiceDetailState
class ServiceDetailLoadedState(
    override val navigator: Navigator,
    @JvmField val detail: ServiceDetail,
    @JvmField val isRefreshing: Boolean = false,
) : ServiceDetailState

/** The detail screen of request "serviceId". */
class ServiceDetailViewModel(override val navigator: Navigator, savedStateHandle: SavedStateHandle) : ViewModel(), ServiceDetailState {
    private val serviceId = savedStateHandle.get<String>("serviceId")
        ?: throw RuntimeException("'serviceId' argument is mandatory, but was not present!")
    private val _state = MutableStateFlow<ServiceDetailState>(ServiceDetailLoadedState(navigator, ServiceDetail(serviceId, null)))
    val state: StateFlow<ServiceDetailState> = _state.asStateFlow()
}
