/*
 * The legal screen destination: it gets its view model from Hilt, collects its state and draws a
 * top bar with a back button above the document list that ScreenLambda builds.
 */
package legal

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.lambdas.ScreenLambda
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.ui.privacypolicy.state.PrivacyPolicyViewModel
import info.uiButton
import info.uiNode
import info.uiText

/** The legal information screen: privacy policy, terms, imprint and licences. */
object LegalScreenDestination : DirectionDestinationSpec {
    override val route: String = "legal_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<PrivacyPolicyViewModel>()
        // Reading the collected state's value here makes this content recompose whenever the view
        // model's state changes.
        val state = viewModel.state.collectAsState().value
        val titles = listOf(stringResource(R.string.legal_document_first), stringResource(R.string.legal_document_second), stringResource(R.string.legal_document_third))
        // onOpen passes titles[index] on, so only indices 0 to 2 are valid, and index 1 hands over
        // the second string.
        val onOpen = { index: Int, darkTheme: Boolean -> viewModel.onOpenDocument(index, darkTheme, titles[index]) }
        uiNode("Screen", info = mapOf("route" to route)) {
            uiNode("TopBar") {
                uiButton(stringResource(R.string.app2_back), viewModel::onNavigateUp, kind = "NavigationIcon")
                uiText(stringResource(R.string.legal_title))
            }
            // A new ScreenLambda is built on each composition and called in place with the current
            // composer.
            ScreenLambda(state, viewModel::onLicensesClick, onOpen, 6).invoke(s_2.current(), 0)
        }
    }
}
