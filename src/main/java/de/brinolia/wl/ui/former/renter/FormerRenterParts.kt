package de.brinolia.wl.ui.former.renter

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.former.renter.RenterLoader
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.FormerRenterApi2
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.first
import retrofit2.Response
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import de.brinolia.wl.R
import androidx.compose.ui.Modifier
import app.lambdas.ScreenLambda
import de.brinolia.wl.ui.contractarea.contractheader.state.ContractHeaderState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.StateLambda
import de.brinolia.wl.ui.former.renter.state.FormerRenterDefault
import de.brinolia.wl.ui.former.renter.state.FormerRenterFalse
import de.brinolia.wl.ui.former.renter.state.FormerRenterTrue
import de.brinolia.wl.ui.former.renter.state.FormerRenterViewModel
import info.uiButton
import navtarget.Offboarding
import navtarget.OffboardingKind
import info.uiText
import resignation.ChecklistItem
import scaffold.ScreenFrame
import androidx.navigation.NavOptionsBuilder
import app.navigation.screens.OffboardingScreenDestination
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * A one-off event of a screen: a()/c()/trigger() run it, log() records it (analytics and
 * tracking events only log their name).
 */
class UiEvent(private val name: String, private val block: () -> Unit = {}) {
    fun a() = block()
    fun c() = block()
    fun trigger() = block()
    fun execute() = block()
    fun log() {
        Log.i("Tracking", name)
        block()
    }
}

/** Key of the former renter entry in the bottom navigation (badge target). */
object FormerRenterDestination

/**
 * The start screen of the former renter area: the contract header, the former tenancy's contact and, as the original
 * list (StateLambda 18) shows it, its checklist; an item opens its screen.
 */
object FormerRenterStartScreenDestination : DirectionDestinationSpec {
    override val route: String = "former_renter_start_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<FormerRenterViewModel>()
        val state by viewModel.state.collectAsState()
        val headerState = hiltViewModel<ContractHeaderState>().headerState.collectAsState().value
        // Back from an item's screen, the checklist shows what was done there.
        val reload: suspend CoroutineScope.() -> Unit = { if (state is FormerRenterDefault) viewModel.onRefresh() }
        LaunchedEffect(Unit, reload as Function2<*, *, *>)
        ScreenFrame(isLoading = state is FormerRenterTrue, content = {
            // The contract header as the contract area start shows it: a tap picks another contract.
            ScreenLambda(headerState, Modifier, R.drawable.icon_contract_grey, 1).invoke(s_2.current(), 0)
            when (val shown = state) {
                is FormerRenterDefault -> {
                    androidx.compose.foundation.lazy.n_2.a(null, null, null, false, null, null, null, true,
                        StateLambda(18, shown, { item: Any? -> viewModel.onItemClick(item as ChecklistItem) }), s_2.current(), 0, 0)
                    // The offboarding of the former tenancy (no screen of the first commit sends it).
                    uiButton(stringResource(R.string.termination_state_title), { viewModel.navigator.navigate(Offboarding(OffboardingKind.FORMER_RENTER)) }, kind = "ListItem")
                }
                is FormerRenterFalse -> {
                    uiText(shown.error.message ?: stringResource(R.string.general_error_title))
                    uiButton(stringResource(R.string.general_retry), viewModel::onRefresh)
                }
                else -> Unit
            }
        })
    }
}

/**
 * Navigation options of the former renter screens, picked by [variant]: 4 opens the offboarding's
 * end screen once (single top) in place of the offboarding, whose state is kept so that its send
 * goes on; the end screen then leads back to where the offboarding was opened from. 18 opens
 * profile editing once, above the current screen.
 */
class FormerRenterLambda(val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        (value as NavOptionsBuilder).launchSingleTop = true
        if (variant == 4) value.popUpTo(OffboardingScreenDestination.route) { inclusive = true; saveState = true }
        return Unit
    }
}

typealias FormerRenterNavOptions = FormerRenterLambda

/** Route arguments of a checklist item's screen: the item id. */
data class ChecklistItemArgs(val erId: String?) {
    constructor(savedStateHandle: SavedStateHandle) : this(savedStateHandle.get<String>("erId"))
}

/** Sends [call] with the picked contract's number; without a contract, the contracts' error. */
internal suspend fun RenterLoader.submitForContract(
    call: suspend (FormerRenterApi2, String) -> Response<Unit>,
): LoadingState<Unit> = when (val picked = contractRepository.contracts.first()) {
    is LoadingSuccess -> NetworkFlows.load({ _: Unit -> }, { call(renterRepository.api, picked.value.contractNumber) })
    is LoadingError -> picked
    LoadingFailure -> LoadingFailure
}
