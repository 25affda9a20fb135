package account

import java.util.Date

/** The signed-in user's account data shown on the account screen. */
data class AccountDetails(
    val firstName: String,
    val lastName: String,
    val email: String,
    val deletion: DeletionState,
)

/** State of the account screen. */
sealed interface AccountState

object AccountLoading : AccountState

data class AccountLoaded(val details: AccountDetails, val refreshing: Boolean) : AccountState

data class AccountError(val reason: Any?) : AccountState

/** Whether the user asked to delete the account. */
sealed interface DeletionState

object DeletionNotScheduled : DeletionState

/** The account will be deleted at [date]. */
data class DeletionScheduled(val date: Date) : DeletionState
