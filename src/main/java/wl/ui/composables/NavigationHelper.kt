package wl.ui.composables

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.navigation.screens.ForceUpdateDestination
import de.brinolia.wl.R
import de.brinolia.wl.ui.former.renter.app.hints.state.HintsContent
import de.brinolia.wl.ui.former.renter.lawsuit.hints.state.LawsuitHintsState
import de.brinolia.wl.ui.surveys.state.SurveyDataState
import de.brinolia.wl.ui.surveys.state.SurveyErrorState
import de.brinolia.wl.ui.surveys.state.SurveyState
import info.uiButton
import info.uiContent
import info.uiNode
import info.uiText
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import navigationevent.Navigator

/**
 * Navigation calls of the view models, under the names they use, and a few screen parts.
 * A navigator is the app's [Navigator]; [send] also takes an event channel or shared flow.
 */
object NavigationHelper {
    @JvmStatic fun navigate(navigator: Navigator, target: Any?) = navigator.navigate(target)
    @JvmStatic fun navigateTo(navigator: Navigator, target: Any?) = navigator.navigate(target)
    @JvmStatic fun navigateToDirection(navigator: Navigator, target: Any?) = navigator.navigate(target)
    @JvmStatic fun navigateToRoute(navigator: Navigator, target: Any?) = navigator.navigate(target)
    @JvmStatic fun navigateToSpec(navigator: Navigator, target: Any?) = navigator.navigate(target)
    @JvmStatic fun open(navigator: Navigator, target: Any?) = navigator.navigate(target)
    @JvmStatic fun openScreen(navigator: Navigator, target: Any?) = navigator.navigate(target)

    /** Opens [target] in place of the current screen, which leaves the back stack. */
    @JvmStatic
    fun replaceWith(navigator: Navigator, target: Any?) {
        navigator.navigateBack()
        navigator.navigate(target)
    }

    /** Queues a one-off [event] (message, intent) on [events]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun send(events: Any?, event: Any) {
        when (events) {
            is Navigator -> events.send(event)
            is SendChannel<*> -> (events as SendChannel<Any>).trySend(event)
            is MutableSharedFlow<*> -> (events as MutableSharedFlow<Any>).tryEmit(event)
            else -> throw IllegalArgumentException("Cannot send events to $events")
        }
    }

    /** The update screen: the reason, and a button opening the app store link. */
    @JvmStatic
    fun ForceUpdateScreen(viewModel: Any?, composer: Composer?, changed: Int) {
        val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry
        val args = ForceUpdateDestination.h(entry?.arguments)
        val context = LocalContext.current
        Column(Modifier) {
            uiText(args.description)
            uiButton(args.buttonText ?: stringResource(R.string.general_ok), {
                args.appDownloadLink?.let {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            })
        }
    }

    /**
     * A screen with a [header] above its [content]. [exitTexts] are the title and text of the dialog
     * that asks before leaving a form with entries; nothing on this screen opens it, so they are not shown.
     */
    @JvmStatic
    fun OverviewScaffold(exitTexts: CharSequence, header: Any?, content: Any?, composer: Composer?, changed: Int) {
        uiNode("Scaffold") {
            uiContent(header)
            uiContent(content)
        }
    }

    /**
     * A survey shown as its web page; when the page reaches its link with the thank-you suffix
     * appended, [onThankYou] runs. An error offers a retry.
     */
    @JvmStatic
    fun SurveyContent(state: SurveyState, onRefresh: () -> Unit, onNavigateUp: () -> Unit, onThankYou: () -> Unit, composer: Composer?, changed: Int) {
        Column(Modifier) {
            uiButton(null, onNavigateUp, kind = "NavigationIcon")
            when (state) {
                is SurveyDataState -> {
                    val onUrlChange = de.brinolia.wl.ui.contractarea.contracts.energy.state.StateLambda(
                        29, de.brinolia.wl.ui.surveys.state.SurveyWebContent(state.url, state.url + state.thankYouSuffix), onThankYou,
                    )
                    uiNode("WebView", info = mapOf("url" to state.url, "onUrlChange" to onUrlChange))
                }
                is SurveyErrorState -> {
                    Text(state.reason.message ?: stringResource(R.string.general_error_title))
                    uiButton(stringResource(R.string.general_retry), onRefresh)
                }
                else -> uiNode("ProgressIndicator")
            }
        }
    }

    /** The lawsuit hints: the current hint, the contract link and the button to the next one. */
    @JvmStatic
    fun LawsuitHintsContent(state: LawsuitHintsState, onNavIconClick: () -> Unit, onContractClick: () -> Unit, onConfirmClick: () -> Unit, composer: Composer?, changed: Int) {
        Column(Modifier) {
            uiButton(null, onNavIconClick, kind = "NavigationIcon")
            val ui = state.uiState.collectAsState().value
            if (ui is HintsContent) {
                uiText(ui.hints.getOrNull(ui.currentHint))
                uiButton(null, onContractClick, kind = "Link")
                uiButton(stringResource(R.string.general_ok), onConfirmClick)
            } else {
                uiNode("ProgressIndicator")
            }
        }
    }

    /** An additional agreement: its text, a link opener and the accept button. */
    @JvmStatic
    fun AdditionalAgreementContent(state: Any?, onLinkClick: (Any?) -> Unit, onAcceptClick: () -> Unit, onNavIconClick: () -> Unit, composer: Composer?, changed: Int) {
        Column(Modifier) {
            uiButton(null, onNavIconClick, kind = "NavigationIcon")
            uiNode("Agreement", info = mapOf("state" to state, "onLinkClick" to onLinkClick))
            uiButton(stringResource(R.string.general_ok), onAcceptClick)
        }
    }

    /** A row with a [title], its [value] and a click opening it. */
    @JvmStatic
    fun NavigationLink(title: String, value: String, onClick: () -> Unit, composer: Composer?, changed: Int) {
        uiNode("NavigationLink", info = mapOf("onClick" to onClick)) {
            Text(title)
            Text(value)
        }
    }

    /** A block of [text] with [leading] and [trailing] content beside it. */
    @JvmStatic
    fun AnnotatedTextBlock(text: CharSequence, leading: Any?, trailing: Any?, composer: Composer?, changed: Int) {
        uiNode("Row") {
            uiContent(leading)
            Text(text.toString())
            uiContent(trailing)
        }
    }
}
