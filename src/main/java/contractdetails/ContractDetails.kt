package contractdetails

import com.ramcosta.composedestinations.spec.Direction

/** One line of a contract's details: its label, an optional subtitle and the value. */
data class ContractDetails(
    val title: String,
    val subtitle: String?,
    val value: String,
)

/** The contract details tab of the contract area. */
object ContractDetailsScreenDestination : Direction {
    override val route: String = "contract_details_screen"
}
