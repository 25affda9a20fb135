/*
 * Navigation destinations of the contract conclusion flow. Each one pairs a route pattern with a
 * Content that gets its view model through Hilt. Content reads state flows with collectAsState and
 * either builds headless nodes itself or delegates to a shared screen. Route arguments arrive as
 * query placeholders; screens that need them read them from navBackStackEntry.arguments, and some
 * declare their flags as non-nullable Booleans. Buttons get function-reference objects built from
 * the view model, its class, a method name and signature, and a number.
 */
package conclusiondestinations

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.ui.ComposeScreens
import app.ui.GenerateCodeSentLetterContent
import app.callbacks.ActionFunction
import app.ui.compose3.ConclusionStatusScreen
import app.ui.compose3.FinishContent
import app.ui.helpers2.ComposeHelpers
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.ConclusionFinishState
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.ContractFinalViewModel
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.FinalScreenTextState
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.ContractFinishViewModel
import de.brinolia.wl.ui.contractarea.contract.conclusion.welcome.state.WelcomeState
import navigation.callbacks.ReceiverActionFunction
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.ui.apartmentsearcharea.saved.SavedStateCallbackDispatcher
import de.brinolia.wl.ui.contract.offers.ScreenActionReference
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionDocumentViewModel
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusSectionState
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusViewModel
import info.uiButton
import info.uiField
import info.uiNode
import info.uiText

/** Confirmation screen of a contract conclusion item: the original collection confirmation screen. */
object ConclusionConfirmationDestination : DirectionDestinationSpec {
    /**
     * The contract and item ids are only placeholders in this route; this Content reads neither
     * argument itself.
     */
    override val route: String =
        "contract_conclusion_confirmation_screen?contractId={contractId}&prospectCollectionItemId={prospectCollectionItemId}"

    override fun DestinationScope<Unit>.Content() {
        // The view model's type for hiltViewModel is inferred from the parameter of
        // CollectionConfirmationScreen it is passed to.
        uiNode("Screen", info = mapOf("route" to route)) { ComposeHelpers.CollectionConfirmationScreen(hiltViewModel(), false) }
    }
}

/** Screen telling the renter to send an item's documents by post: the item's title and text. */
object ConclusionSendByPostDestination : DirectionDestinationSpec {
    override val route: String =
        "contract_conclusion_must_send_by_post_screen?contractId={contractId}&prospectCollectionItemId={prospectCollectionItemId}"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<ConclusionStatusViewModel>()
        // Reading .value of collectAsState makes this Content recompose each time screenState
        // emits a new state.
        val state = viewModel.screenState.collectAsState().value
        val itemId = navBackStackEntry.arguments?.getString("prospectCollectionItemId")
        // The item is null when the state is not a ConclusionStatusSectionState, the argument is
        // absent, or no item has that id; the two texts below then receive null.
        val item = (state as? ConclusionStatusSectionState)?.items?.firstOrNull { it.id == itemId }
        uiNode("Screen", info = mapOf("route" to route)) {
            // The top bar holds only an unlabelled icon button, and tapping it triggers the view
            // model's close action.
            uiNode("TopBar") { uiButton(null, { viewModel.closeAction.trigger() }, kind = "IconButton") }
            uiText(item?.title)
            uiText(item?.description)
        }
    }
}

/**
 * SEPA payment screen of a contract conclusion item, with the dialog's texts shown above it: the
 * mandate's account holder, IBAN and bank (dispatchers 21 to 23), sent by action 18, back by 19.
 */
object ConclusionSepaPaymentDestination : DirectionDestinationSpec {
    /**
     * The dialog's title and description travel in the route, and this Content reads them back
     * below instead of getting them from the step list.
     */
    override val route: String =
        "contract_conclusion_sepa_payment_screen?contractId={contractId}&prospectCollectionItemId={prospectCollectionItemId}" +
            "&dialogTitle={dialogTitle}&dialogDescription={dialogDescription}"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<ConclusionDocumentViewModel>()
        val form = viewModel.paymentForm.collectAsState().value
        // When this flag is set, the IBAN field below is given an error text.
        val ibanError = viewModel.ibanErrorVisible.collectAsState().value
        val args = navBackStackEntry.arguments
        // Builds the change callback for one field: all three fields share the onChange(String)
        // method and differ only by the id carried in the object.
        fun field(id: Int) = SavedStateCallbackDispatcher(1, viewModel, ConclusionDocumentViewModel::class.java, "onChange", "onChange(Ljava/lang/String;)V", 0, id)
        // Builds a no-argument callback for onAction; the number passed in is the only difference
        // between submit and back.
        fun action(kind: Int) = ScreenActionReference(0, viewModel, ConclusionDocumentViewModel::class.java, "onAction", "onAction()V", 0, kind)
        uiNode("Screen", info = mapOf("route" to route)) {
            uiNode("TopBar") {
                uiButton(null, action(19), kind = "IconButton")
                uiText(stringResource(R.string.sepa_mandate_title))
            }
            // Route arguments may be missing, so both args and each string read from it may be
            // null.
            uiText(args?.getString("dialogTitle"))
            uiText(args?.getString("dialogDescription"))
            uiField(form.accountOwner, stringResource(R.string.sepa_mandate_holder_label), field(21))
            uiField(form.iban, stringResource(R.string.sepa_mandate_iban_label), field(22), error = if (ibanError) stringResource(R.string.sepa_mandate_iban_label) else null)
            uiField(form.bic, stringResource(R.string.sepa_mandate_bank_label), field(23))
            uiButton(stringResource(R.string.sepa_mandate_submit_button), action(18))
        }
    }
}

/** The welcome of a contract conclusion; start opens the conclusion (action 3). */
object ContractConclusionWelcomeDestination : DirectionDestinationSpec {
    override val route: String = "contract_conclusion_welcome_screen?contractId={contractId}"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<WelcomeState>()
        // Up calls the navigator directly, while start is a receiver action object carrying 3; the
        // composer is the current one and the changed flags are 0.
        ComposeScreens.ContractConclusionWelcomeContent(
            viewModel, { viewModel.navigator.navigateUp() }, ReceiverActionFunction(3, viewModel), s_2.current(), 0,
        )
    }
}

/** The conclusion itself: the status of its collection steps. */
object ContractConclusionDestination : DirectionDestinationSpec {
    override val route: String = "contract_conclusion_screen?contractId={contractId}&isReadOnly={isReadOnly}"

    /**
     * Declaring isReadOnly as a non-nullable Boolean makes the navigation library parse its query
     * value as a Boolean, not a string.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument(name = "isReadOnly") { type = NavType.BoolType; nullable = false })

    override fun DestinationScope<Unit>.Content() {
        // ContractWelcomeDestination makes the same call, so both routes show the same status
        // screen.
        ConclusionStatusScreen(null, s_2.current(), 0)
    }
}

/**
 * The final step after the collection was sent: the digital-mail question (yes 18, no 19) while
 * the view model asks it, then the original final screen with its text; continue (20) leads on
 * to the pending confirmation.
 */
object ContractConclusionFinalDestination : DirectionDestinationSpec {
    /**
     * Of the four query arguments, only the two flags get a declared type below.
     */
    override val route: String = "contract_conclusion_final_screen?contractId={contractId}&finalScreenText={finalScreenText}" +
        "&hasOtherActiveContracts={hasOtherActiveContracts}&showDigitalMailInfo={showDigitalMailInfo}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(name = "hasOtherActiveContracts") { type = NavType.BoolType; nullable = false },
            navArgument(name = "showDigitalMailInfo") { type = NavType.BoolType; nullable = false },
        )

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<ContractFinalViewModel>()
        // The cast expects every uiState value to be a ConclusionFinishState; any other value
        // throws a ClassCastException during composition.
        val state = viewModel.uiState.collectAsState().value as ConclusionFinishState
        fun action(kind: Int) = ActionFunction(0, viewModel, ContractFinalViewModel::class.java, "onAction", "onAction()V", 0, kind)
        // The question shows while the flag is set and the state is not a FinalScreenTextState.
        // Once the state becomes one, the dialog drops out and only FinishContent remains.
        if (viewModel.finalState.showDigitalMailInfo && state !is FinalScreenTextState) uiNode("Dialog") {
            uiText(stringResource(R.string.conclusion_digital_mail_question))
            uiButton(stringResource(R.string.conclusion_digital_mail_yes), action(18))
            uiButton(stringResource(R.string.conclusion_digital_mail_no), action(19))
        }
        // The action object is cast to Function0 so FinishContent can call it with no arguments;
        // the number 20 travels inside it.
        @Suppress("UNCHECKED_CAST")
        FinishContent(state, action(20) as kotlin.jvm.functions.Function0<Unit>, s_2.current(), 0)
    }
}

/** After the final step: the confirmation is pending; send goes on to the contract's details. */
object ContractConclusionPendingDestination : DirectionDestinationSpec {
    /**
     * Only the flag about other active contracts travels in this route.
     */
    override val route: String = "contract_conclusion_confirmation_pending_screen?hasOtherActiveContracts={hasOtherActiveContracts}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument(name = "hasOtherActiveContracts") { type = NavType.BoolType; nullable = false })

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<ContractFinishViewModel>()
        // Send is the original action 15. Its close (14) goes to Screen.SCREEN_D, which the navigation
        // handler doesn't know, so back stays a plain step back.
        @Suppress("UNCHECKED_CAST")
        val send = ActionFunction(0, viewModel, ContractFinishViewModel::class.java, "onSendClick", "onSendClick()V", 0, 15) as () -> Unit
        // Back calls navigateUp directly, not through an action object; the state and send both
        // come from the same view model.
        GenerateCodeSentLetterContent.FinishContent(viewModel.uiState.collectAsState().value, { viewModel.navigator.navigateUp() }, send, s_2.current(), 0)
    }
}
