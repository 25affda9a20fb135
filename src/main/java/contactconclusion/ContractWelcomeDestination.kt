package contactconclusion

import androidx.compose.runtime.s_2
import app.ui.compose3.ConclusionStatusScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/** Welcome screen of a contract conclusion: the status of its collection steps. */
object ContractWelcomeDestination : DirectionDestinationSpec {
    override val route: String = "contract_welcome_screen/{contractId}?hasOtherActiveContracts={hasOtherActiveContracts}"

    operator fun invoke(contractId: String, hasOtherActiveContracts: Boolean): Direction =
        RouteDirection("contract_welcome_screen/${android.net.Uri.encode(contractId)}?hasOtherActiveContracts=$hasOtherActiveContracts")

    override fun DestinationScope<Unit>.Content() {
        ConclusionStatusScreen(null, s_2.current(), 0)
    }
}

/** A route with its arguments filled in. */
data class RouteDirection(override val route: String) : Direction
