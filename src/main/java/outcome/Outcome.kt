package outcome

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason

/** How a registration completion ended, which picks the screen shown next. */
sealed interface Outcome

object NoOutcome : Outcome
object InProgress : Outcome
data class ErrorOutcome(val reason: ErrorReason) : Outcome
data class RetryOutcome(val reason: ErrorReason) : Outcome

/** Waiting for confirmation; [reason] tells whether the user has other active contracts. */
data class PendingOutcome(val reason: Boolean) : Outcome
