package app.destinations2

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.m_2
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.contractheader.state.ContractHeaderState
import de.brinolia.wl.ui.contractarea.service.overview.state.ContractOverviewViewModel
import de.brinolia.wl.ui.contractarea.service.overview.state.FileChooserViewModel
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceOverviewLoading
import info.uiButton
import info.uiNode
import info.uiText
import scaffold.ScreenFrame

/**
 * The services screen, which the shrunk class b_2 holds as w: the overview of [overviewViewModel]
 * under the contract header, with the file chooser of its web view. A true result handed back by a
 * request screen through [resultRecipient] reloads the overview. Null view models are those of the
 * current back stack entry.
 */
@Composable
fun b_2.w(
    resultRecipient: m_2,
    headerState: ContractHeaderState?,
    fileChooserViewModel: FileChooserViewModel?,
    overviewViewModel: ContractOverviewViewModel?,
) {
    val overview = overviewViewModel ?: hiltViewModel<ContractOverviewViewModel>()
    val fileChooser = fileChooserViewModel ?: hiltViewModel<FileChooserViewModel>()
    val state by overview.uiState.collectAsState()
    val fileChooserState by fileChooser.uiState.collectAsState()
    resultRecipient.onNavResult { result ->
        if (result is NavResult.Value && result.value == true) overview.loadingState.refresh()
    }
    ScreenFrame(
        isLoading = state == ServiceOverviewLoading,
        topBar = {
            uiText(stringResource(R.string.service_exit))
            uiButton(null, { overview.navigator.navigateUp() }, kind = "IconButton")
        },
        content = {
            uiNode(
                "ServiceOverview",
                info = mapOf(
                    "state" to state, "header" to headerState, "fileChooser" to fileChooserState,
                    "onRefresh" to { overview.loadingState.refresh() },
                ),
            )
        },
    )
}
