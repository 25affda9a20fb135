/*
 * Defines four destinations of the additional costs area: the statement list, a statement's
 * receipts, the tutorial list and the tutorial player. Each destination gets its view model
 * through Hilt and collects its state flows with collectAsState. It then emits a screen tree
 * through uiNode, uiText and uiButton, with callbacks that point back into the view model. The
 * statement list and receipts screens start their view model's onRefresh once on entry through
 * onShow. The statement list reaches the receipts route through onItemClick, which fills the
 * invoice id and kind that the receipts screen reads back.
 */
package de.brinolia.wl.ui.contractarea.contracts.additionalcosts

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.AgreementActionFunction
import costs.VideoScreenArg
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsActions
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsEditState
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsState
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.PlaybackState
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsLoadedState
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsNavigation
import info.uiButton
import info.uiNode
import info.uiText
import kotlinx.coroutines.CoroutineScope
import mapping.InvoiceType

/**
 * LaunchedEffect keyed on Unit runs block once when the caller enters composition, not on later
 * recompositions. Each screen therefore loads once per visit, not once per state change.
 */
private fun onShow(block: () -> Unit) {
    val effect: suspend CoroutineScope.() -> Unit = { block() }
    LaunchedEffect(Unit, effect as Function2<*, *, *>)
}

/** The label of a statement's kind. */
fun invoiceTypeLabel(type: Any?): String = stringResource(
    when (type) {
        // Any other value, including null, falls back to the generic label.
        InvoiceType.OPERATING_COSTS -> R.string.additional_costs_type_operating
        InvoiceType.HEATING_COSTS -> R.string.additional_costs_type_heating
        else -> R.string.additional_costs_type_other
    },
)

/** The additional-cost statements of the selected contract (the original content 19); one opens its receipts. */
object AdditionalCostsDestination : DirectionDestinationSpec {
    override val route: String = "additional_costs_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<AdditionalCostsNavigation>()
        // The same refresh method serves the first load on entry and the list's pull-to-refresh.
        onShow(viewModel::onRefresh)
        val state = viewModel.state.collectAsState().value
        val owner = AdditionalCostsNavigation::class.java
        uiNode("Screen", info = mapOf("route" to route)) {
            uiButton(null, AgreementActionFunction(0, viewModel, owner, "navigateUp", "navigateUp()V", 0, 13), kind = "NavigationIcon")
            uiText(stringResource(R.string.additional_costs_title))
            // The list content gets the current state plus the refresh and item-click handlers.
            // Tapping a statement goes through onItemClick, which builds the receipts route.
            app.lambdas.ScreenLambda(state, viewModel::onRefresh, viewModel::onItemClick, 19).invoke(s_2.current(), 1)
            uiButton(stringResource(R.string.additional_costs_tutorials_button), viewModel::onTutorialsClick, kind = "TextButton")
            uiButton(stringResource(R.string.advance_payment_screen_title), AgreementActionFunction(0, viewModel, owner, "openPrepayment", "openPrepayment()V", 0, 9), kind = "TextButton")
        }
    }
}

/**
 * The receipts of a statement (the original screen 8): those not yet available are ticked and
 * requested, an available one opens in the PDF screen; the header's info opens the statement.
 */
object AdditionalCostsReceiptsDestination : TypedDestinationSpec<String> {
    /**
     * invoiceId is a required path segment and type is an optional query parameter.
     * AdditionalCostsNavigation.onItemClick fills both.
     */
    override val route: String = "additional_costs_receipts_screen/{invoiceId}?type={type}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(name = "invoiceId") { type = NavType.StringType; nullable = false },
            navArgument(name = "type") { type = NavType.StringType; nullable = true },
        )

    /**
     * Only the invoice id becomes the typed argument; the screen reads type separately from the
     * back stack entry.
     */
    override fun argsFrom(bundle: android.os.Bundle?): String = bundle?.getString("invoiceId").orEmpty()

    override fun DestinationScope<String>.Content() {
        val viewModel = hiltViewModel<AdditionalCostsEditState>()
        onShow(viewModel::onRefresh)
        val receipts = viewModel.receipts.collectAsState().value
        val selected = viewModel.selected.collectAsState().value
        val requested = viewModel.isDialogShown.collectAsState().value
        // Rebuilds the loaded state with selectedIds taken from the ticks, keeping only true
        // entries: selected {a=true, b=false} gives selectedIds {a}. Receipts that are not loaded
        // pass through unchanged.
        val model = (receipts as? AdditionalCostsLoadedState)?.copy(selectedIds = selected.filterValues { it }.keys) ?: receipts
        val owner = AdditionalCostsEditState::class.java
        val onContinue: Any? = AgreementActionFunction(0, viewModel, owner, "request", "request()V", 0, 7)
        // The statement opens under the label of its kind.
        val type = navBackStackEntry.arguments?.getString("type")
        // Matches the type query by enum name. type=HEATING_COSTS picks the heating label, while a
        // missing or unknown value, such as the text null, gives the generic label.
        val title = invoiceTypeLabel(InvoiceType.entries.firstOrNull { it.name == type })
        // The info callback ignores its argument and downloads the statement under the same label
        // the screen shows for its kind.
        val onInfo: Any? = { _: Any? -> viewModel.onStatementClick(title) }
        val onReceiptClick: Any? = viewModel::onReceiptClick
        val error = viewModel.downloadError.collectAsState().value
        val onCheckedChange: Any? = viewModel::onCheckedChange
        uiNode("Screen", info = mapOf("route" to route)) {
            uiButton(null, AgreementActionFunction(0, viewModel, owner, "navigateUp", "navigateUp()V", 0, 8), kind = "NavigationIcon")
            uiText(stringResource(R.string.additional_costs_receipts_title))
            // Appears once a receipt request has succeeded, because primaryAction then sets
            // isDialogShown. AdditionalCostsEditState never sets it back to false.
            if (requested) uiText(stringResource(R.string.additional_costs_receipts_requested))
            app.ui.screens.ScreenLambda(model, onContinue, onInfo, onReceiptClick, onCheckedChange, 8).invoke(s_2.current(), 1)
            // Shows the message held in downloadError. That message comes from a failed receipt
            // load or a failed download.
            uiText(error)
        }
    }
}

/** The tutorial videos of the additional costs; a video opens the player (FunctionRefDispatcher 1). */
object AdditionalCostsTutorialsDestination : DirectionDestinationSpec {
    override val route: String = "additional_costs_tutorials_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<AdditionalCostsActions>()
        val overview = viewModel.overview.collectAsState().value
        val owner = AdditionalCostsActions::class.java
        // Wraps the view model's openVideo; each row passes a VideoScreenArg built from the
        // video's id.
        val open = FunctionRefDispatcher(1, viewModel, owner, "openVideo", "openVideo(Lcosts/VideoScreenArg;)V", 0, 1)
        uiNode("Screen", info = mapOf("route" to route)) {
            uiButton(null, AgreementActionFunction(0, viewModel, owner, "navigateUp", "navigateUp()V", 0, 15), kind = "NavigationIcon")
            // overview stays null until the view model's load succeeds, so a failed load leaves
            // the progress node in place.
            if (overview == null) uiNode("Progress") else {
                uiText(overview.headline)
                overview.videos.forEach { video ->
                    uiNode("ListItem", info = mapOf("onClick" to { open(VideoScreenArg(video.id)); Unit })) {
                        uiText(video.headline)
                        uiText(video.description)
                    }
                }
                uiText(overview.footerMessage)
            }
        }
    }
}

/**
 * The tutorial video: its length, play and stop (AgreementActionFunction 19) and its chapters; a
 * chapter starts playing from there (FunctionRefDispatcher 2).
 */
object AdditionalCostsVideoDestination : TypedDestinationSpec<String> {
    override val route: String = "additional_costs_tutorial_video_player_screen/{tutorialId}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument(name = "tutorialId") { type = NavType.StringType; nullable = false })

    override fun argsFrom(bundle: android.os.Bundle?): String = bundle?.getString("tutorialId").orEmpty()

    override fun DestinationScope<String>.Content() {
        val viewModel = hiltViewModel<AdditionalCostsState>()
        val details = viewModel.details.collectAsState().value
        val playback = viewModel.playbackState.collectAsState().value
        val selected = viewModel.selectedChapter.collectAsState().value
        val owner = AdditionalCostsState::class.java
        val select = FunctionRefDispatcher(1, viewModel, owner, "selectChapter", "selectChapter(Ldomain/AgreementSelection;)V", 0, 2)
        uiNode("Screen", info = mapOf("route" to route)) {
            uiButton(null, AgreementActionFunction(0, viewModel, owner, "navigateUp", "navigateUp()V", 0, 17), kind = "NavigationIcon")
            if (details == null) uiNode("Progress") else {
                // playing is true only in PLAY. chapter carries the selected chapter's name, or
                // null before any chapter is picked.
                uiNode("Video", info = mapOf("url" to details.videoUrl, "playing" to (playback == PlaybackState.PLAY), "chapter" to selected?.name))
                uiText(details.lengthText)
                val toggle = AgreementActionFunction(0, viewModel, owner, "togglePlayback", "togglePlayback()V", 0, 19)
                // The button label follows playbackState: it reads stop while playing and play
                // otherwise.
                uiButton(stringResource(if (playback == PlaybackState.PLAY) R.string.additional_costs_video_stop else R.string.additional_costs_video_play), toggle)
                uiText(stringResource(R.string.additional_costs_chapters_title))
                details.agreementSelections.forEach { chapter ->
                    uiNode("ListItem", info = mapOf("onClick" to { select(chapter); Unit })) {
                        // The row joins the chapter's start text and name with a single space.
                        uiText("${chapter.startText} ${chapter.name}")
                        uiText(chapter.description)
                    }
                }
            }
        }
    }
}
