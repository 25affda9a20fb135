package contactconclusion

import com.ramcosta.composedestinations.spec.Direction

/** Welcome screen of a contract conclusion. */
object ContractWelcomeDestination : Direction {
    override val route: String = "contract_welcome_screen/{contractId}?hasOtherActiveContracts={hasOtherActiveContracts}"

    operator fun invoke(contractId: String, hasOtherActiveContracts: Boolean): Direction =
        RouteDirection("contract_welcome_screen/${android.net.Uri.encode(contractId)}?hasOtherActiveContracts=$hasOtherActiveContracts")
}

/** A route with its arguments filled in. */
data class RouteDirection(override val route: String) : Direction
