package de.brinolia.wl.ui.contractarea.contracts.instalment.payment.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.account.data.account.api.ApiInstalmentGroup
import de.brinolia.wl.functionality.contract.account.data.account.api.RentAccountApi
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import instalments.Instalment
import instalments.PaymentGroup
import instalments.PaymentStatusOpen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import de.brinolia.wl.ui.contractarea.contracts.SheetToggle
import instalments.PaymentStatusGroups
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator

/** The instalment list: [status] is PaymentStatusGroups (all paid) or PaymentStatusOpen with [schedule]. */
data class InstalmentPaymentContent(val status: Any, val schedule: PaymentStatusGroups? = null)

/** The instalment screen as its lists see it: loading, failed, or loaded. */
sealed class PaymentState

object PaymentLoading : PaymentState()

data class PaymentError(val reason: String?) : PaymentState()

data class PaymentLoaded(val content: InstalmentPaymentContent, val refreshing: Boolean = false) : PaymentState()

/** Choosing how an open amount is paid: one of [options]. */
class InstalmentPaymentState(options: List<String> = emptyList()) : ViewModel() {
    val options = MutableStateFlow(options)
    val selectedOption = MutableStateFlow<String?>(null)
}

/**
 * The instalment plan of the selected contract's account, with its info and options sheets. A plan
 * with every instalment paid shows its groups; otherwise the open instalments follow a banner.
 */
class InstalmentPaymentViewModel(
    val navigator: Navigator,
    private val contractsRepository: RentalContractsRepository,
    private val api: RentAccountApi,
) : ViewModel() {
    val infoSheet = SheetToggle()
    val optionsSheet = SheetToggle()
    val screenState = MutableStateFlow<PaymentState>(PaymentLoading)

    init {
        onRefresh()
    }

    fun onRefresh() {
        (screenState.value as? PaymentLoaded)?.let { screenState.value = it.copy(refreshing = true) }
        viewModelScope.launch {
            val contract = contractsRepository.contracts.first()
            val loaded = if (contract !is LoadingSuccess) contract else NetworkFlows.load({ groups: List<ApiInstalmentGroup> ->
                groups.map { g -> PaymentGroup(g.title, g.payments.map { Instalment(it.dueDate, it.amount, it.isPaid) }) }
            }) { api.getInstalments(contract.value.id) }
            screenState.value = when (loaded) {
                is LoadingSuccess -> {
                    @Suppress("UNCHECKED_CAST")
                    val groups = loaded.value as List<PaymentGroup>
                    val open = groups.map { g -> g.copy(payments = g.payments.filter { !(it as Instalment).isPaid }) }.filter { it.payments.isNotEmpty() }
                    PaymentLoaded(
                        if (open.isEmpty()) InstalmentPaymentContent(PaymentStatusGroups(groups))
                        else InstalmentPaymentContent(PaymentStatusOpen, PaymentStatusGroups(open)),
                    )
                }
                is LoadingError -> PaymentError(loaded.reason.message)
                else -> PaymentError(null)
            }
        }
    }
}

/** The confirmation after an instalment payment; it only goes back. */
class InstalmentPaymentSuccessState(val navigator: Navigator) : ViewModel()
