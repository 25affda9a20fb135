package de.brinolia.wl.ui.contractarea.contracts.prepayment.state

import androidx.lifecycle.SavedStateHandle
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.account.data.account.api.ApiPrepayment
import de.brinolia.wl.functionality.contract.account.data.account.api.ApiPrepaymentResult
import de.brinolia.wl.functionality.contract.account.data.account.api.RentAccountApi
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import de.brinolia.wl.functionality.shared.user.auth.data.UserAuthRepository
import de.brinolia.wl.ui.contractarea.contracts.ScreenEvent
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator
import prepayment.PrepaymentOption

/**
 * The prepayment screen: [PrepaymentTrue] while it loads, [PrepaymentFalse] when loading failed,
 * [PrepaymentFlag] and [PrepaymentDefault] with the loaded options. Its navigation argument
 * (opened from the contact screen or not) is built with `PrepaymentState(flag)`.
 */
sealed class PrepaymentState {
    open val isNavigatedFromContactScreen: Boolean get() = false

    companion object {
        operator fun invoke(isNavigatedFromContactScreen: Boolean): PrepaymentState =
            PrepaymentFlag(isRefreshing = false, isNavigatedFromContactScreen = isNavigatedFromContactScreen)
    }
}

object PrepaymentTrue : PrepaymentState()

object PrepaymentFalse : PrepaymentState()

/** The screen opened with its argument; options are not loaded yet. */
data class PrepaymentFlag(
    val isRefreshing: Boolean,
    override val isNavigatedFromContactScreen: Boolean = false,
) : PrepaymentState()

/** The loaded options and the amounts entered per option. */
data class PrepaymentDefault(
    val isRefreshing: Boolean,
    val options: List<PrepaymentOption> = emptyList(),
    val selectedOption: PrepaymentOption? = null,
    val amounts: Map<PrepaymentOption, Double> = emptyMap(),
) : PrepaymentState()

/**
 * The prepayment change: the advance payments of the contract by kind (the options), the chosen
 * option and the amount entered for each option; prepay sends the chosen one and opens the result.
 */
class PrepaymentViewModel(
    val navigator: Navigator,
    private val contractsRepository: RentalContractsRepository? = null,
    private val api: RentAccountApi? = null,
    private val isNavigatedFromContactScreen: Boolean = false,
) : ViewModel() {
    val selectedOption = MutableStateFlow<PrepaymentOption?>(null)
    val amounts = MutableStateFlow<Map<PrepaymentOption, Double>>(emptyMap())
    val skipEvent = ScreenEvent("prepayment_skip")
    val prepayClickEvent = ScreenEvent("prepayment_prepay_click") { prepay() }

    /** Why the server refused the change, if it did. */
    val error = MutableStateFlow<String?>(null)

    init {
        if (api != null) viewModelScope.launch {
            val contract = (contractsRepository?.contracts?.first() as? LoadingSuccess)?.value ?: return@launch
            val loaded = NetworkFlows.load({ it: List<ApiPrepayment> -> it }) { api.getPrepayments(contract.id) }
            if (loaded is LoadingSuccess) {
                amounts.value = loaded.value.associate { PrepaymentOption(it.label) to it.amount }
                selectedOption.value = amounts.value.keys.firstOrNull()
            }
        }
    }

    fun onOptionSelected(option: PrepaymentOption) = selectedOption.update { option }

    fun onAmountChanged(amount: Double) {
        val active = selectedOption.value ?: return
        amounts.update { it + (active to amount) }
    }

    private fun prepay() {
        val option = selectedOption.value ?: return
        val amount = amounts.value[option] ?: return
        val service = api ?: return
        viewModelScope.launch {
            val contract = (contractsRepository?.contracts?.first() as? LoadingSuccess)?.value ?: return@launch
            val result = NetworkFlows.load({ it: ApiPrepaymentResult -> it.message }) {
                service.changePrepayment(contract.id, ApiPrepayment(option.label, amount))
            }
            when (result) {
                is LoadingSuccess -> {
                    error.value = null
                    // The result replaces the form: its "Back to overview" leads to where the form was opened from.
                    navigator.navigate("prepayment_success_screen/$isNavigatedFromContactScreen?description=${Uri.encode(result.value.orEmpty())}") {
                        popUpTo(destinations.PrepaymentDestination.route) { inclusive = true }
                    }
                }
                is LoadingError -> error.value = result.reason.message
                else -> error.value = null
            }
        }
    }
}

/** Closing the prepayment flow: back for signed-in users, the contact screen otherwise. */
class PrepaymentStateHolder(val navigator: Navigator, private val auth: UserAuthRepository) : ViewModel() {
    val session = Session()

    inner class Session {
        val isLoggedIn: Boolean get() = auth.currentSession.value != null
    }
}

/** Arguments of the prepayment result screen; a [description] tells what went wrong. */
data class PrepaymentSuccessState(val description: String?, val isNavigatedFromContactScreen: Boolean) {
    val isSuccess: Boolean get() = description == null
    val message: String? get() = description
}

/** The prepayment result: the button (and back) ends the process. */
class PrepaymentResultViewModel(val navigator: Navigator, savedStateHandle: SavedStateHandle) : ViewModel() {
    val arguments = PrepaymentSuccessState(
        savedStateHandle.get<String>("description"),
        savedStateHandle.get<Boolean>("isNavigatedFromContactScreen") ?: false,
    )

    fun onFinishProcessClick() {
        navigator.navigateUp()
    }
}
