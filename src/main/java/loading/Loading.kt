package loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.r_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.ui.common.loading.submit.SubmitLoader
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentState
import info.uiNode
import kotlinx.coroutines.flow.flowOf
import profile.ProfileDestination
import profile.SettingsDestination
import routes.DocumentsDestination

/** The appointment screen while its appointment is loaded: a progress indicator. */
@Composable
fun AppointmentLoadingContent(state: AppointmentState) {
    uiNode("Column", info = mapOf("state" to state)) { uiNode("CircularProgressIndicator") }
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
