package prepayment

import com.ramcosta.composedestinations.spec.Direction

/** The prepayment screens of the contract area; the account's history is on the payments tab, its balance and refund on the account screen. */
object PrepaymentDestinations {
    val history: Direction = payments.PaymentsScreenDestination
    val adjustment: Direction = Direction("prepayment_screen?isNavigatedFromContactScreen=false")
    val balance: Direction = account.AccountScreenDestination
    val refund: Direction = account.AccountScreenDestination
}

/** One choice of the prepayment change, shown by its [label]. */
data class PrepaymentState(val label: String)

typealias PrepaymentOption = PrepaymentState
