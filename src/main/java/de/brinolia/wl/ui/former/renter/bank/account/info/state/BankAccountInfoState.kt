/*
 * Backs the bank account screen of one checklist item. BankAccountInfoCollector stores the loaded
 * account in loaded and derives the editable form from it through formOf. Saving submits the form
 * for the picked contract through submitForContract, and a SubmitSuccess makes the view model
 * navigate up. Cancel rebuilds the form from loaded.
 */
package de.brinolia.wl.ui.former.renter.bank.account.info.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.former.renter.RenterLoader
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiSubmitBankAccountInfoRequestBody
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoader
import de.brinolia.wl.ui.common.loading.submit.SubmitLoader
import de.brinolia.wl.ui.common.loading.submit.SubmitSuccess
import de.brinolia.wl.ui.document.upload.state.ProfileDataSyncLambda
import de.brinolia.wl.ui.former.renter.ChecklistItemArgs
import de.brinolia.wl.ui.former.renter.UiEvent
import de.brinolia.wl.ui.former.renter.submitForContract
import domain.BankAccountInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import navigation.Navigator
import submitting.createSubmitLoader
import kotlin.coroutines.Continuation

/** The bank account form as typed. */
data class BankAccountForm(val iban: String = "", val bic: String = "", val accountHolder: String = "")

/** What the bank account screens can do besides editing: leave. */
interface BankAccountInfoActions {
    /**
     * Leaving the screen, run by its close action.
     */
    val navigationEvent: UiEvent
}

/** The bank account for the deposit refund of checklist item [ChecklistItemArgs.erId]. */
class BankAccountInfoState(
    val navigator: Navigator,
    val bankAccountInfoUseCase: RenterLoader,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), BankAccountInfoActions {
    /**
     * The item id sent with each save.
     */
    val arguments = ChecklistItemArgs(savedStateHandle)
    /**
     * The form as typed, read by the submit loader and the screen.
     */
    val state = MutableStateFlow(BankAccountForm())
    /**
     * The account as last loaded; null until the collector has run.
     */
    internal val loaded = MutableStateFlow<BankAccountInfo?>(null)

    /**
     * Example: a typed IBAN of "DE12 3456" is sent as "DE123456", and a holder of " Anna " is sent
     * as "Anna"; the bank name comes from the loaded account, so it is null before a load.
     */
    val saveEvent: SubmitLoader = createSubmitLoader(this, state) { form ->
        bankAccountInfoUseCase.submitForContract { api, contractId ->
            api.submitBankAccountInfo(
                contractId, arguments.erId.orEmpty(),
                ApiSubmitBankAccountInfoRequestBody(form.accountHolder.trim(), form.iban.replace(" ", ""), loaded.value?.holder?.bankName),
            )
        }
    }

    /** Drops the edits: back to the loaded account. */
    val cancelEvent = UiEvent("bank_account_edit_cancelled") { state.value = formOf(loaded.value) }

    override val navigationEvent = UiEvent("bank_account_closed") { navigator.navigateUp() }

    val loader = RefreshLoader<Any?>(viewModelScope) { ProfileDataSyncLambda(this, 2).invoke() }

    /**
     * Collecting in viewModelScope closes the screen after each successful save, for as long as
     * the view model lives.
     */
    init {
        viewModelScope.launch { saveEvent.state.collect { if (it is SubmitSuccess) navigator.navigateUp() } }
    }

    /**
     * The BIC is carried over from the current form, so loading or cancelling leaves a typed BIC
     * in place; a null account gives an empty IBAN and holder.
     */
    internal fun formOf(info: BankAccountInfo?) =
        BankAccountForm(info?.holder?.iban.orEmpty(), state.value.bic, info?.holder?.name.orEmpty())
}

/** Takes the loaded account into the form. */
class BankAccountInfoCollector(
    private val state: BankAccountInfoState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    /**
     * The loaded account is stored before the form is rebuilt, so cancel can later restore it.
     */
    override suspend fun invoke(loaded: Any?) {
        val info = (loaded as? LoadingSuccess<*>)?.value as? BankAccountInfo ?: return
        state.loaded.value = info
        state.state.value = state.formOf(info)
    }
}
