package de.brinolia.wl.ui.contract.deposit.state

import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiDeposit
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason

/** The deposit payment form: loading, failed, or the form with its fields. */
sealed class DepositScreenState

object DepositLoadingState : DepositScreenState()

data class DepositErrorState(val error: ErrorReason) : DepositScreenState()

data class DepositContentState(
    val owner: String,
    val iban: String,
    val bic: String,
    val isRefreshing: Boolean,
    val isSubmitting: Boolean,
    val isSubmitted: Boolean,
    val error: ErrorReason?,
    /** The deposit as the server reports it: amount, balance, what happens with it. */
    val deposit: ApiDeposit? = null,
) : DepositScreenState() {
    val canSubmit: Boolean get() = owner.isNotBlank() && iban.isNotBlank() && !isSubmitting
}

/** The rental deposit as a former renter sees it. */
data class DepositState(
    val status: String?,
    val amount: String?,
    val balance: String?,
    val paymentDate: String?,
    val interestRate: String?,
    val paymentText: String?,
)

/** Hints about the deposit with its downloadable statement. */
data class DepositInfoState(val text: String?, val downloadLabel: String?, val downloadUrl: String?)
