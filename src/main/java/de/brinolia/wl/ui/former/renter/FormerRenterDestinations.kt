package de.brinolia.wl.ui.former.renter

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.callbacks.ActionFunction
import app.callbacks.StateSetterRef
import de.brinolia.wl.R
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.former.renter.bank.account.info.state.BankAccountInfoState
import info.uiButton
import info.uiField
import info.uiText
import scaffold.ScreenFrame
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.ui.compose3.DepositScreen
import app.ui.helpers2.ComposeHelpers
import app.ui.compose3.MeterReadingScreen
import app.ui.util.FormerRenterHintsRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/** The deposit payout of a former tenancy's checklist item: the original deposit screen. */
object TransferableDepositScreenDestination : DirectionDestinationSpec {
    override val route: String = "transferable_deposit_screen?contractId={contractId}&itemId={itemId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("contractId") { type = NavType.StringType; nullable = true },
            navArgument("itemId") { type = NavType.StringType; nullable = true },
        )

    override fun DestinationScope<Unit>.Content() = DepositScreen(null, s_2.current(), 0)
}

/** The meter reading of a former tenancy's checklist item "erId": the original meter reading screen. */
object FormerRenterMeterReadingDestination : DirectionDestinationSpec {
    override val route: String = "former_renter_meter_reading_screen?erId={erId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("erId") { type = NavType.StringType; nullable = true })

    override fun DestinationScope<Unit>.Content() = MeterReadingScreen(null, s_2.current(), 0)
}

/**
 * The bank account of a former tenancy's checklist item "erId": the account on file, the form to
 * change it (holder, IBAN, BIC), save and cancel.
 */
object BankAccountInfoScreenDestination : DirectionDestinationSpec {
    override val route: String = "bank_account_info_screen?erId={erId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("erId") { type = NavType.StringType; nullable = true })

    override fun DestinationScope<Unit>.Content() {
        // The rental account opens the same route without a checklist item: its bank details.
        if (navBackStackEntry.arguments?.getString("erId") == null) return with(payments.BankAccountInfoDestination) { Content() }
        val viewModel = hiltViewModel<BankAccountInfoState>()
        val form by viewModel.state.collectAsState()
        val loaded by viewModel.loaded.collectAsState()
        val saving by viewModel.saveEvent.state.collectAsState()
        val owner = BankAccountInfoState::class.java
        ScreenFrame(
            topBar = { uiButton(null, ActionFunction(0, viewModel, owner, "close", "", 0, 23), kind = "IconButton") },
            content = {
                loaded?.let { info ->
                    uiText(info.holder.name)
                    uiText(info.holder.iban)
                    uiText(info.hint)
                }
                uiField(form.accountHolder, stringResource(R.string.sepa_mandate_holder_label), StateSetterRef(1, viewModel, owner, "onHolderChange", "", 0, 6))
                uiField(form.iban, stringResource(R.string.sepa_mandate_iban_label), StateSetterRef(1, viewModel, owner, "onIbanChange", "", 0, 4))
                uiField(form.bic, stringResource(R.string.former_renter_bic_label), StateSetterRef(1, viewModel, owner, "onBicChange", "", 0, 5))
                (saving as? SubmitError)?.let { uiText(it.reason.message ?: stringResource(R.string.general_error_title)) }
                uiButton(stringResource(R.string.general_save), ActionFunction(0, viewModel, owner, "save", "", 0, 21))
                uiButton(stringResource(R.string.general_cancel), ActionFunction(0, viewModel, owner, "cancel", "", 0, 22))
            },
        )
    }
}

/**
 * The new address, move-out date and phone numbers of a former tenancy's checklist item "erId":
 * the original contact form.
 */
object FormerRenterContactScreenDestination : DirectionDestinationSpec {
    override val route: String = "former_renter_contact_screen?erId={erId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("erId") { type = NavType.StringType; nullable = true })

    override fun DestinationScope<Unit>.Content() = ComposeHelpers.ContactFormScreen(hiltViewModel())
}

/** The hints of a former tenancy's checklist item "erId", read one after the other: the original hints route. */
object FormerRenterHintsScreenDestination : DirectionDestinationSpec {
    override val route: String = "former_renter_hints_screen?erId={erId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("erId") { type = NavType.StringType; nullable = true })

    override fun DestinationScope<Unit>.Content() = FormerRenterHintsRoute(null, s_2.current(), 0)
}
