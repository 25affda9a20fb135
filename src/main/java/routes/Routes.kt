package routes

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedViewModel
import destinations.RouteSpec
import ui.state.UiState

typealias ContractDetailsDestination = contractdetails.ContractDetailsScreenDestination

/** The documents screen, as the menu and the pop targets name it. */
val DocumentsDestination get() = de.brinolia.wl.ui.document.list.DocumentsScreenDestination

/** The additional house information; [shouldNavigateBack] makes its close button go back. */
class DestinationGroup(shouldNavigateBack: Boolean) :
    RouteSpec("additional_house_information_screen?shouldNavigateBack=$shouldNavigateBack")

object Route {
    val MoveAroundTime = RouteSpec("move_around_time_screen")
}

object PrepayRedirect : RouteSpec("prepayment_screen?isNavigatedFromContactScreen=false")

object TransferableDepositRedirect : RouteSpec("transferable_deposit_screen")

/** Where a sent offboarding ends: the termination state screen ("Your termination is being processed."). */
class OffboardingRoute : RouteSpec("contract_termination_screen")

/** The profile data form, opened without a rentable object. */
class ProfileDataState : RouteSpec("profile_data_screen?rentableObjectId=%02null%03&isNavigatedFromReservation=false")

/** Entering a sensor's code by hand instead of scanning it. */
object SensorCodeRoute : RouteSpec("room_climate_sensor_code_screen")

/** Routes the profile screens go to once a change went through. */
object MessageKeys {
    const val DESTINATION_ROUTE = "change_password_success_screen"
    const val RENTER_ROUTE = "former_renter_start_screen"
}

/** How a registration completion ended, as the screen it leads to. */
class Loading : UiState

data class Failure(val reason: ErrorReason) : UiState

data class Retry(val reason: ErrorReason, val isRetrying: Boolean) : UiState


/** The saved screen; a null [viewModel] takes the one of the current entry. */
@Composable
fun SavedRoute(viewModel: SavedViewModel? = null) = app.util.SavedRoute(viewModel ?: hiltViewModel())
