/*
 * Provides the questions-and-answers destination. FaqViewModel turns the static configuration's
 * loading state into the light FAQ address. The screen shows that address in the shared PDF
 * document route, with the FAQ title and with sharing and download turned off. HelpDestinations
 * hands this destination to navigation as a Direction.
 */
package help

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import compose.ComposeHelpers
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.config.data.StaticConfigProvider
import de.brinolia.wl.ui.common.DocumentOptions
import de.brinolia.wl.ui.common.state.CommonWebViewModel
import info.uiNode
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The help screens. */
object HelpDestinations {
    @JvmField
    val faq: Direction = FaqScreenDestination
}

/** The questions and answers: the page the static configuration names, in the in-app document view. */
object FaqScreenDestination : DirectionDestinationSpec {
    /**
     * The key that navigation uses to reach this screen through HelpDestinations.faq.
     */
    override val route: String = "faq_screen"

    override fun DestinationScope<Unit>.Content() {
        // This is null until the configuration loads, so the document route first gets no address.
        val url = hiltViewModel<FaqViewModel>().url.collectAsState().value
        val title = stringResource(R.string.help_faq_title)
        uiNode("Screen", info = mapOf("route" to route)) {
            // The same title serves the screen and the document options.
            ComposeHelpers.PdfDocumentRoute(hiltViewModel<CommonWebViewModel>(), url, title, DocumentOptions(title, canShare = false, canDownload = false), s_2.current(), 0)
        }
    }
}

/** The address of the questions and answers, once the static configuration is loaded. */
class FaqViewModel(staticConfig: StaticConfigProvider) : ViewModel() {
    /**
     * Collection starts eagerly when the view model is created, with null as the first value. Any
     * state other than LoadingSuccess maps to null, so a later failed load clears the address
     * again.
     */
    val url: StateFlow<String?> = staticConfig.staticConfig
        .map { (it as? LoadingSuccess)?.value?.faqURLLight }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
