/*
 * Turns each loading state into a RequestUpdate for the wrapped collector, always with the same
 * fixed item list and the catalog type read from the view model. A failure raises the UI error
 * flag and an error passes on its reason. A success first acts on its payload. An order number
 * value navigates to the service overview and, when a number is present, to the appointment
 * loading route, before the update with the UI error flag cleared is emitted.
 */
package de.brinolia.wl.ui.contractarea.service.request

import catalog.FormStateProvider
import catalog.NoResult
import catalog.OrderNumberValue
import catalog.ResultValue
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import app.destinations2.ServiceOverviewDestination
import direction.directionOf
import direction.navigate
import encoding.encodeUriArg
import form.RequestListItem
import kotlinx.coroutines.flow.FlowCollector
import navargs.ServiceOverviewNavArgs
import navoptions.popUpTo
import state.RequestUpdate

class RequestLoadingCollector(
    private val delegate: FlowCollector<RequestUpdate>,
    private val viewModel: RequestViewModel,
    private val requestItems: List<RequestListItem>,
    private val formStateProvider: FormStateProvider,
) : FlowCollector<LoadingState3> {

    override suspend fun emit(value: LoadingState3) = delegate.emit(
        when (value) {
            // LoadingFailure is matched by equality rather than with `is`, so it is a single
            // value, not a type.
            LoadingFailure -> RequestUpdate(
                requestCatalogType = viewModel.requestCatalog.type,
                items = requestItems,
                showUiError = true,
            )
            is LoadingError -> RequestUpdate(
                requestCatalogType = viewModel.requestCatalog.type,
                items = requestItems,
                errorIndicationReason = value.reason,
            )
            is LoadingSuccess -> {
                // The navigation below runs before the update is emitted, so the emit at the end
                // still happens after navigating away.
                when (val result = value.data) {
                    is OrderNumberValue -> {
                        // Missing form details give empty strings for both the label and the
                        // description arguments.
                        viewModel.navigator.navigateTo(
                            ServiceOverviewDestination(
                                ServiceOverviewNavArgs(
                                    formStateProvider.details?.label ?: "",
                                    formStateProvider.details?.description ?: "",
                                )
                            )
                        ) {
                            // With inclusive set, the service overview entry named here is popped
                            // as well, not only the entries above it.
                            popUpTo(ServiceOverviewDestination) {
                                inclusive = true
                            }
                        }
                        // A null order number stops after the service overview navigation, and the
                        // appointment loading route is never opened.
                        result.orderNumber?.let { orderNumber ->
                            // The route is built by hand; the placeholder and empty values get marker-wrapped arguments
                            val orderNumberArg = when {
                                "{orderNumber}" == orderNumber -> "%02def%03" + encodeUriArg(orderNumber)
                                // The placeholder check comes first, so only a non-placeholder
                                // empty string reaches this branch; any other value, such as "A
                                // 12", is passed through encodeUriArg alone.
                                orderNumber.isEmpty() -> "%02%03"
                                else -> encodeUriArg(orderNumber)
                            }
                            // This value is always false, so the elvis fallback is never used and
                            // the route ends in "&isReschedule=false".
                            val isReschedule: Boolean? = false
                            viewModel.navigator.navigate(
                                directionOf(
                                    "appointment_loading_screen?orderNumber=" + orderNumberArg +
                                        "&isReschedule=" + (isReschedule?.toString() ?: "%02null%03")
                                )
                            )
                        }
                    }
                    // No result skips navigation, but the update below is still emitted.
                    NoResult -> Unit
                }
                RequestUpdate(
                    requestCatalogType = viewModel.requestCatalog.type,
                    items = requestItems,
                    showUiError = false,
                )
            }
        }
    )
}
