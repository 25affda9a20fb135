/*
 * Loads one service request for its detail screen. ServiceDetailViewModel reads the request id
 * from the saved route arguments, starts in the loading state and calls refresh at once. refresh
 * looks the id up in the repository's overview and publishes either a loaded state with the
 * request's fields or an error state through the state flow. Every state carries the same
 * navigator, and the view model is itself a ServiceDetailState that exposes it.
 */
package de.brinolia.wl.ui.contractarea.service.detail.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.service.ServiceRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import navigationevent.Navigator

/** What the detail screen shows of a service request. */
class ServiceDetail(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val status: String? = null,
    @JvmField val createdAt: String? = null,
    @JvmField val answers: List<servicerequests.RequestAnswer> = emptyList(),
    @JvmField val photoCount: Int = 0,
)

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

/** The detail screen of request "serviceId", found among the user's requests on the server. */
class ServiceDetailViewModel(
    override val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    private val serviceRepository: ServiceRepository,
) : ViewModel(), ServiceDetailState {
    /**
     * Construction fails when the route gave no serviceId, so every later lookup works with a
     * non-null id.
     */
    private val serviceId = savedStateHandle.get<String>("serviceId")
        ?: throw RuntimeException("'serviceId' argument is mandatory, but was not present!")
    private val _state = MutableStateFlow<ServiceDetailState>(ServiceDetailLoadingState(navigator))
    val state: StateFlow<ServiceDetailState> = _state.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            _state.value = try {
                // last() waits for the overview flow to complete and keeps only its final
                // emission. A null documents list counts as empty, so it ends in the not-found
                // error below.
                val request = serviceRepository.overview().last().documents.orEmpty().firstOrNull { it.id == serviceId }
                if (request == null) ServiceDetailErrorState(navigator, ErrorReason("Request not found"))
                else ServiceDetailLoadedState(navigator, ServiceDetail(request.id, request.title, request.status, request.createdAt, request.answers.orEmpty(), request.photos.orEmpty().size))
            } catch (e: Exception) {
                // Any repository exception, including the one last() throws for a flow that
                // completes without emitting, becomes an error state instead of escaping the
                // coroutine.
                ServiceDetailErrorState(navigator, ErrorReason.of(e))
            }
        }
    }
}
