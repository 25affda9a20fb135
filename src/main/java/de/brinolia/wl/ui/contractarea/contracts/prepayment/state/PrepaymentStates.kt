package de.brinolia.wl.ui.contractarea.contracts.prepayment.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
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

/** The prepayment change: the chosen option and the amount entered for each option. */
class PrepaymentViewModel(val navigator: Navigator) : ViewModel() {
    val selectedOption = MutableStateFlow<PrepaymentOption?>(null)
    val amounts = MutableStateFlow<Map<PrepaymentOption, Double>>(emptyMap())
    val skipEvent = ScreenEvent("prepayment_skip")
    val prepayClickEvent = ScreenEvent("prepayment_prepay_click")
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
