/*
 * Builds the services overview screen in Compose: it resolves the overview and header view models,
 * collects the overview's UI state and passes that state, with callbacks bound to the overview
 * view model, into the screen frame's content. Tab selection and dismissing the confirmation
 * dialog write straight into the view model's fields. A true navigation result and the last
 * content callback both refresh the overview's loading state.
 */
package app.destinations2

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.m_2
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.contractheader.state.ContractHeaderState
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.FunctionRefDispatcher
import de.brinolia.wl.ui.contractarea.service.overview.ActionDispatcher
import de.brinolia.wl.ui.contractarea.service.overview.OverviewScreenLambda
import de.brinolia.wl.ui.contractarea.service.overview.ServiceDetailsNavigation
import de.brinolia.wl.ui.contractarea.service.overview.state.ContractOverviewViewModel
import de.brinolia.wl.ui.contractarea.service.overview.state.FileChooserViewModel
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceListState
import destinations.ContactRoute
import info.uiButton
import scaffold.ScreenFrame

/**
 * The services screen, which the shrunk class b_2 holds as w: the overview of [overviewViewModel]
 * under the contract header, with contact in its top bar. A true result handed back by a request
 * screen through [resultRecipient] reloads the overview. Null view models are those of the current
 * back stack entry.
 */
@Composable
fun b_2.w(
    resultRecipient: m_2,
    headerState: ContractHeaderState?,
    fileChooserViewModel: FileChooserViewModel?,
    overviewViewModel: ContractOverviewViewModel?,
) {
    // The elvis runs on every recomposition, but hiltViewModel returns the same instance for the
    // same owner, so the overview keeps its state across recompositions.
    val overview = overviewViewModel ?: hiltViewModel<ContractOverviewViewModel>()
    val header = headerState ?: hiltViewModel<ContractHeaderState>()
    // The delegated state makes this function recompose on each new value of uiState.
    val state by overview.uiState.collectAsState()
    // Only a value result equal to true refreshes. A cancelled result or false leaves the loaded
    // overview as it is.
    resultRecipient.onNavResult { result ->
        if (result is NavResult.Value && result.value == true) overview.loadingState.refresh()
    }
    // Each dispatcher below gets this owner class together with the overview instance and a method
    // name.
    val owner = ContractOverviewViewModel::class.java
    // The top bar's contact button navigates through the overview's own navigator. The tab
    // callback casts its argument to ServiceTab, so any other type throws ClassCastException. The
    // dialog callback dismisses the dialog by setting its value to null.
    ScreenFrame(
        topBar = { uiButton(stringResource(R.string.service_overview_contact), { overview.navigator.navigate(ContactRoute) }) },
        content = OverviewScreenLambda(
            header, state,
            ActionDispatcher(0, overview, owner, "close", "close()V", 0, 2),
            resultRecipient,
            { tab: Any? -> overview.selectedTab.value = tab as servicetabs.ServiceTab },
            ServiceListState(),
            ServiceDetailsNavigation(5, 0, owner, overview, "openServiceDetails", ""),
            ActionDispatcher(0, overview, owner, "reload", "reload()V", 0, 4),
            FunctionRefDispatcher(1, overview, owner, "onNewRequest", "", 0, 26),
            { _: Any?, _: Any? -> },
            { _: Any?, _: Any? -> },
            FunctionRefDispatcher(1, overview, owner, "onServiceRequestClick", "", 0, 25),
            { _: Any? -> overview.confirmationDialog.value = null },
            { overview.loadingState.refresh() },
        ),
    )
}
