package destinations

import app.util.encodeUriArg

/** Marks an absent optional argument in a route, as the app's other routes do. */
private fun optionalArg(value: Any?): String = value?.toString() ?: "%02null%03"

/** The contact screen; built with a topic, it opens the contact request for that topic. */
class ContactRoute(contactRequestId: Enum<*>) : RouteSpec("contact_screen?contactRequestId=${contactRequestId.name}") {
    companion object : RouteSpec("contact_screen") {
        val MAIN: RouteSpec get() = this
        val direction: RouteSpec get() = this
        val destination: RouteSpec get() = this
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
