package payments

import com.ramcosta.composedestinations.spec.Direction

/** The payments tab of the contract area and of the former renter area. */
object PaymentsScreenDestination : Direction {
    override val route: String = "payments_screen"
}
