/*
 * Lists a SurveyBackHolder's surveys under a top bar with a back icon and the surveys title, with
 * the holder injected through Hilt when none is passed. The collected UI state picks the body.
 * Survey content shows an empty text or a lazy list, an error shows its reason and a retry that
 * refreshes the loader, and any other state shows a progress indicator.
 */
package surveystart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import de.brinolia.wl.R
import de.brinolia.wl.ui.common.loading.refresh.RefreshError
import de.brinolia.wl.ui.contractarea.contracts.energy.state.StateLambda
import de.brinolia.wl.ui.surveys.SurveyActionDispatcher
import de.brinolia.wl.ui.surveys.state.SurveyBackHolder
import de.brinolia.wl.ui.surveys.state.SurveysContent
import info.uiButton
import info.uiNode
import info.uiText

/** The surveys of the selected contract (the survey start and the surveys screen); a survey opens its intro. */
fun SurveyStartScreen(viewModel: SurveyBackHolder?, composer: Composer?, changed: Int) {
    val vm = viewModel ?: hiltViewModel<SurveyBackHolder>()
    val state = vm.uiState.collectAsState().value
    uiNode("Column") {
        uiNode("TopBar") {
            uiButton(null, SurveyActionDispatcher(0, vm, SurveyBackHolder::class.java, "back", "back()V", 0, 5), kind = "NavigationIcon")
            uiText(stringResource(R.string.surveys_title))
        }
        when (state) {
            is SurveysContent -> if (state.surveys.isEmpty()) {
                uiText(stringResource(R.string.surveys_empty))
            } else {
                // openSurvey is bound as an (Any?) -> Unit and handed, with the content state, to
                // StateLambda for the list call.
                val onClick: (Any?) -> Unit = vm::openSurvey
                androidx.compose.foundation.lazy.n_2.a(
                    null, null, null, false, null, null, null, true,
                    StateLambda(28, state, onClick), null, 0, 0,
                )
            }
            is RefreshError -> {
                // A failure without a message falls back to the general error title.
                uiText(state.reason.message ?: stringResource(R.string.general_error_title))
                uiButton(stringResource(R.string.general_retry), { vm.loader.refresh() })
            }
            else -> uiNode("ProgressIndicator")
        }
    }
}
