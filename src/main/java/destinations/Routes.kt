package destinations

import app.util.encodeUriArg
import com.ramcosta.composedestinations.spec.Direction

/** Marks an absent optional argument in a route, as the app's other routes do. */
private fun optionalArg(value: Any?): String = value?.toString() ?: "%02null%03"

/**
 * The contact screen (`contact_screen/{isRepairAvailable}/{isCertificateAvailable}`) with both
 * requests offered; built with a topic, it offers the request of that topic only.
 */
class ContactRoute(contactRequestId: Enum<*>) :
    Direction by Direction("contact_screen/${contactRequestId.name == "REPAIR"}/${contactRequestId.name == "CERTIFICATES"}") {
    companion object : Direction by Direction("contact_screen/true/true") {
        val MAIN: Direction get() = this
        val direction: Direction get() = this
        val destination: Direction get() = this
    }
}

object Routes {
    /** The contract area graph. */
    val contractArea = RouteSpec("ContractArea")

    /** The app's root graph, popped up to when a flow starts over. */
    val popUpRoute = RouteSpec("root")

    fun createDirection(isRentAdjustmentDone: Boolean?) =
        RouteSpec("rent_adjustment_screen?isRentAdjustmentDone=${optionalArg(isRentAdjustmentDone)}")
}

object AdditionalAgreementRoutes {
    fun route(agreementId: String, isEdit: Boolean) =
        RouteSpec("additional_agreement_screen/${encodeUriArg(agreementId)}?isEdit=$isEdit")

    fun item(agreementId: String, isEdit: Boolean) = route(agreementId, isEdit)
}

object ContractConclusionDestination {
    fun direction(contractId: String, isReadOnly: Boolean) =
        RouteSpec("contract_conclusion_screen?contractId=${encodeUriArg(contractId)}&isReadOnly=$isReadOnly")
}

class ConfirmationPendingDestination private constructor() :
    RouteSpec("contract_conclusion_confirmation_pending_screen?hasOtherActiveContracts={hasOtherActiveContracts}") {
    companion object {
        val instance = ConfirmationPendingDestination()
    }
}

object ContractOverviewFollowUpDestination : RouteSpec("contract_details_screen")

object OptionsPrimaryDestination : RouteSpec("contract_offers_screen?showCloseButton=false")

object OptionsSecondaryDestination : RouteSpec("service_screen")

object OptionsTertiaryDestination : RouteSpec("contact_screen")

object StartAreaDestination {
    val PRIMARY = RouteSpec("contract_area_splash_screen?mode=ENTER_AREA")
    val SECONDARY = RouteSpec("apartment_search_start_screen?isNavigatedFromLandingPage=false")
}

/** The SEPA mandate change flow; [SepaChangeForm] is its form. */
object SepaChangeEvent : RouteSpec("sepa_change_screen") {
    val SepaChangeForm = RouteSpec("sepa_change_form_screen")
}

/** Where the registration flows go on. */
object Destinations {
    val LOGIN_SCREEN = RouteSpec("login_screen")
    val MAIN_GRAPH = RouteSpec("root")
}

typealias ApartmentSearchStart = navtarget.ApartmentSearchStart

/** The tenant area starts at the contract area. */
@Suppress("FunctionName")
fun TenantAreaStart() = navtarget.ContractAreaStart

typealias NavigateUp = navigationevent.Back
