package contractdetails

import androidx.compose.ui.node.emitNode
import app.ui.helpers2.ComposeHelpers
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/** One line of a contract's details: its label, an optional subtitle and the value. */
data class ContractDetails(
    val title: String,
    val subtitle: String?,
    val value: String,
)

/** The contract details tab of the contract area. */
object ContractDetailsScreenDestination : DirectionDestinationSpec {
    override val route: String = "contract_details_screen"

    override fun DestinationScope<Unit>.Content() {
        emitNode(null, "Screen", info = mapOf("route" to route)) {
            ComposeHelpers.ContractsScreen()
        }
    }
}
