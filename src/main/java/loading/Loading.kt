package loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.destinations2.AppointmentLoadingScreen
import app.destinations2.AppointmentSlotScreen
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentError
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentSuccess
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentViewModel
import info.uiButton
import info.uiText
import androidx.compose.runtime.Composer
import androidx.compose.ui.r_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.ui.common.loading.submit.SubmitLoader
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentState
import info.uiNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import profile.ProfileDestination
import profile.SettingsDestination
import routes.DocumentsDestination

/**
 * The appointment screen while the free slots load: a progress indicator; an error with a new try.
 * Once they are there, the slot screen of this entry's order takes its place.
 */
@Composable
fun AppointmentLoadingContent(state: AppointmentState) {
    val viewModel = state as AppointmentViewModel
    val current by viewModel.state.collectAsState()
    val arguments = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments
    val openSlots: suspend CoroutineScope.() -> Unit = {
        if (current is AppointmentSuccess) {
            val slots = AppointmentSlotScreen.buildRouteWithArgs(arguments?.getString("orderNumber"), arguments?.getBoolean("isReschedule") ?: false)
            viewModel.navigator.navigate(slots) { popUpTo(AppointmentLoadingScreen.route) { inclusive = true } }
        }
    }
    LaunchedEffect(current is AppointmentSuccess, openSlots as Function2<*, *, *>)
    uiNode("Column") {
        when (val shown = current) {
            is AppointmentError -> {
                uiText(shown.reason.message ?: stringResource(R.string.general_error_title))
                uiButton(stringResource(R.string.general_retry), viewModel::onRefresh)
            }
            else -> uiNode("CircularProgressIndicator")
        }
    }
}

/** A conclusion screen's placeholder while its data loads. */
object ConclusionLoading {
    @JvmStatic
    fun show(modifier: r_2?, composer: Composer?, changed: Int) {
        uiNode("CircularProgressIndicator", modifier)
    }
}

/** The fixed entries of the More tab: the profile, the documents and the settings. */
object LoadingStateCollector {
    val FIRST: Any = ProfileDestination
    val SECOND: Any = DocumentsDestination
    val THIRD: Any = SettingsDestination
}

/** A submitter in [viewModel]'s scope that runs [action] (which returns a loading state or a flow of them). */
fun createLoadingSubmitter(viewModel: ViewModel, action: () -> Any?): SubmitLoader =
    SubmitLoader(viewModel.viewModelScope, flowOf(Unit)) { _: Any? -> action() }
