/*
 * Routes single-argument callbacks from several screens to the object that handles them: saved
 * searches, apartment search, feedback, web views, contract offers, SEPA forms, contract
 * conclusion, additional agreements and additional costs. The class extends FunctionReferenceImpl,
 * passes the reference details to that superclass, and uses dispatchId to choose which branch
 * invoke runs. Each branch casts the receiver held by the superclass to that branch's view model
 * or state holder. It then does one or more of three things: launches an action block in the
 * object's viewModelScope, rewrites a state flow with update, or passes a route or event to
 * Navigation. Neither dispatchId nor the receiver changes after construction, so each instance
 * keeps to one branch for its whole life.
 */
package de.brinolia.wl.ui.apartmentsearcharea.saved

import additionalcosts.AdditionalCostsItem
import additionalcosts.AdditionalCostsRemoval
import additionalcosts.AdditionalCostsSelection

import android.net.MailTo
import android.net.Uri
import android.webkit.ValueCallback

import androidx.lifecycle.viewModelScope

import uievents.ConclusionNavigationEvent
import ui.state.MailIntentEvent
import ui.state.ShowMessageEvent

import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedApartmentSearchViewModel
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedSearchDeleteAction
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedSearchSaveAction
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionDocumentViewModel
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusActions
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsNavigation

import de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.ApartmentSearchStartState
import de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.ApartmentSearchStartViewModel
import de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.ApplyFilterAction
import de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.LoadResultsAction
import de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.OpenApartmentAction
import de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.SetLoadingAction
import de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.StartSearchAction
import de.brinolia.wl.ui.app.rating.feedback.state.FeedbackViewModel
import de.brinolia.wl.ui.common.state.ClearWebViewAction
import de.brinolia.wl.ui.common.state.CommonWebViewModel
import de.brinolia.wl.ui.contract.offers.state.ContractOfferDetailItem
import de.brinolia.wl.ui.contract.offers.state.ContractOfferItem
import de.brinolia.wl.ui.contract.offers.state.ContractOfferLoadingAction
import de.brinolia.wl.ui.contract.offers.state.ContractOfferWebItem
import de.brinolia.wl.ui.contract.offers.state.AlroLiaViewModel
import de.brinolia.wl.ui.contract.sepa.change.state.SepaChangeFormState
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusState
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AdditionalAgreementDetailState
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AdditionalAgreementNavigation
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsEditState

import additionalcostsevents.AdditionalCostsChangeEvent
import agreement.AdditionalAgreementItem
import agreement.AdditionalAgreementKey
import agreement.AdditionalAgreementSelection
import destinations.AdditionalAgreementRoutes
import apartmentsearch.ApartmentId
import apartmentsearch.StartSearchRequest
import conclusion.ConclusionStatusEvent
import conclusion.ConfirmationStep
import conclusion.DocumentStep
import conclusion.ItemStatus
import conclusion.SendByPostStep
import conclusion.SepaPaymentStep
import conclusiondestinations.ConclusionConfirmationDestination
import conclusiondestinations.ConclusionSendByPostDestination
import conclusiondestinations.ConclusionSepaPaymentDestination
import conclusionstatus.ConclusionStatusKey
import conclusion.ConclusionStatusUpdate
import feedback.FeedbackItem
import feedback.FeedbackFormInput
import navigation.Directions
import navigation.Navigation
import app.alrolia.nav.ContractOfferDetailDestination
import app.alrolia.nav.ContractOfferWebViewDestination
import routing.NavArgSerializer
import savedsearch.OptionInfo
import savedsearch.SavedSearchId
import searchfilter.ApartmentFilterRequest

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Bound function reference that forwards its argument to one of several view model handlers,
// selected by [dispatchId].
class SavedStateCallbackDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val dispatchId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Takes the callback argument as p0 and returns nothing. The unchecked-cast suppression covers
     * the generic casts of p0, such as the List and ValueCallback casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?) {
        // Each instance runs only one branch, because dispatchId is a val. Any id outside 0 to 28
        // falls to the else branch and is handled as an additional-costs removal. Both p0 and
        // receiver are cast with as, so an argument or receiver of the wrong type throws
        // ClassCastException.
        when (dispatchId) {
            // Saves the chosen option as a saved search. The work runs as a coroutine in the view
            // model's scope, so it ends if that scope is cancelled.
            0 -> {
                val item = p0 as OptionInfo
                val viewModel = receiver as SavedApartmentSearchViewModel
                viewModel.viewModelScope.launch(block = SavedSearchSaveAction(viewModel, item, null))
            }

            // Only the unwrapped value of the SavedSearchId reaches the delete action, not the
            // wrapper.
            1 -> {
                val searchId = (p0 as SavedSearchId).value
                val viewModel = receiver as SavedApartmentSearchViewModel
                viewModel.viewModelScope.launch(block = SavedSearchDeleteAction(viewModel, searchId, null))
            }

            // Starts a search with the given request in the coroutine scope of the start screen's
            // view model.
            2 -> {
                val request = p0 as StartSearchRequest
                val viewModel = receiver as ApartmentSearchStartViewModel
                viewModel.viewModelScope.launch(block = StartSearchAction(viewModel, request, null))
            }

            // Sends a ShowMessageEvent built from the apartment id straight to the navigator. No
            // coroutine is launched here, unlike the other start-state branches.
            3 -> {
                val apartmentId = (p0 as ApartmentId).value
                val state = receiver as ApartmentSearchStartState
                Navigation.send(state.navigator, ShowMessageEvent(apartmentId, false))
            }

            // The results list is passed on as List<*>. This branch does not check the type of its
            // elements.
            4 -> {
                val results = p0 as List<*>
                val state = receiver as ApartmentSearchStartState
                state.viewModelScope.launch(block = LoadResultsAction(state, results, null))
            }

            // Passes the loading flag to SetLoadingAction inside a launched coroutine, so the
            // change lands when that coroutine runs.
            5 -> {
                val loading = p0 as Boolean
                val state = receiver as ApartmentSearchStartState
                state.viewModelScope.launch(block = SetLoadingAction(state, loading, null))
            }

            // Applies the filter request through ApplyFilterAction in the state's scope.
            6 -> {
                val filter = p0 as ApartmentFilterRequest
                val state = receiver as ApartmentSearchStartState
                state.viewModelScope.launch(block = ApplyFilterAction(state, filter, null))
            }

            // Opens an apartment by its unwrapped id. Branch 3 also takes an ApartmentId, but it
            // sends a message event instead of launching an action.
            7 -> {
                val apartmentId = (p0 as ApartmentId).value
                val state = receiver as ApartmentSearchStartState
                state.viewModelScope.launch(block = OpenApartmentAction(state, apartmentId, null))
            }

            // Replaces the selected feedback item and copies the current input text across, so
            // typed text survives a change of selection.
            8 -> {
                val item = p0 as FeedbackItem
                (receiver as FeedbackViewModel).formState.update {
                    FeedbackFormInput(item, it.inputText)
                }
            }

            // This is the mirror of branch 8. It replaces the text and keeps the selected item
            // from the current state.
            9 -> {
                val text = p0 as String
                (receiver as FeedbackViewModel).formState.update {
                    FeedbackFormInput(it.selectedFeedbackItem, text)
                }
            }

            // Sends the parsed mailto data to the navigator as a MailIntentEvent.
            10 -> {
                val mailTo = p0 as MailTo
                val viewModel = receiver as CommonWebViewModel
                Navigation.send(viewModel.navigator, MailIntentEvent(mailTo))
            }

            // The Uri is turned into a string and passed to h on urlEvents, and only then is the
            // tracker called. So each URL reaches h before it is tracked.
            11 -> {
                (receiver as CommonWebViewModel).apply {
                    urlEvents.h((p0 as Uri).toString())
                    tracker.track()
                }
            }

            // The file-chooser callback is stored first, and ClearWebViewAction is launched
            // afterwards. Any coroutine running that action can therefore already read the new
            // callback.
            12 -> {
                val callback = p0 as ValueCallback<Array<Uri>>
                val viewModel = receiver as CommonWebViewModel
                viewModel.fileChooserCallback.update { callback }
                viewModel.viewModelScope.launch(block = ClearWebViewAction(viewModel, null))
            }

            // A Number is accepted, not only an Int, and toInt truncates. For example, 2.7 selects
            // index 2.
            13 -> {
                val index = (p0 as Number).toInt()
                (receiver as AlroLiaViewModel).selectedIndex.update { index }
            }

            // Works out the destination from the offer's concrete type and encodes each argument
            // into the route with NavArgSerializer.
            14 -> {
                val item = p0 as ContractOfferItem
                val viewModel = receiver as AlroLiaViewModel
                // Offers without both theme images are not opened
                if (item.darkThemeUrl.isNotEmpty() && item.lightThemeUrl.isNotEmpty()) {
                    val navigator = viewModel.navigator
                    // Items that are neither detail items nor web items match no case and are
                    // skipped.
                    when (item) {
                        is ContractOfferDetailItem -> {
                            ContractOfferDetailDestination
                            // Each value is serialized under its own argument name before it goes
                            // into the path. The five path segments follow the order in the route
                            // string: id, title, button text, light URL, dark URL.
                            val contractOfferId = NavArgSerializer.serialize("contractOfferId", item.contractOfferId)
                            val contractOfferTitle = NavArgSerializer.serialize("contractOfferTitle", item.title)
                            val buttonText = NavArgSerializer.serialize("buttonText", item.buttonText)
                            val lightThemeUrl = NavArgSerializer.serialize("lightThemeUrl", item.lightThemeUrl)
                            val darkThemeUrl = NavArgSerializer.serialize("darkThemeUrl", item.darkThemeUrl)
                            Navigation.navigate(
                                navigator,
                                Directions.fromRoute(
                                    "contract_offers_detail_screen_type_screen/$contractOfferId/$contractOfferTitle/" +
                                        "$buttonText/$lightThemeUrl/$darkThemeUrl",
                                ),
                            )
                        }

                        is ContractOfferWebItem -> {
                            // Launches the loading action and then goes straight on to navigate.
                            // Navigation does not wait for the launched block to finish.
                            viewModel.viewModelScope.launch(block = ContractOfferLoadingAction(viewModel, null))
                            ContractOfferWebViewDestination
                            // The web-view route carries title, light URL, dark URL and external
                            // URL as path segments, in that order.
                            val title = NavArgSerializer.serialize("title", item.title)
                            val lightThemeUrl = NavArgSerializer.serialize("lightThemeUrl", item.lightThemeUrl)
                            val darkThemeUrl = NavArgSerializer.serialize("darkThemeUrl", item.darkThemeUrl)
                            val externalUrl = NavArgSerializer.serialize("externalUrl", item.externalUrl)
                            Navigation.navigate(
                                navigator,
                                Directions.fromRoute(
                                    "contract_offer_detail_web_view_type_screen/$title/$lightThemeUrl/" +
                                        "$darkThemeUrl/$externalUrl",
                                ),
                            )
                        }
                    }
                }
            }

            // Branches 15 to 17 each copy the form state with one field changed: account owner,
            // IBAN or BIC. All other fields keep their current values.
            15 -> {
                val text = p0 as String
                (receiver as SepaChangeFormState).formState.update {
                    it.copy(accountOwner = text)
                }
            }

            16 -> {
                val text = p0 as String
                (receiver as SepaChangeFormState).formState.update {
                    it.copy(iban = text)
                }
            }

            17 -> {
                val text = p0 as String
                (receiver as SepaChangeFormState).formState.update {
                    it.copy(bic = text)
                }
            }

            // Sets every existing selection key to the same checked value, as a select-all toggle.
            // For example, {a=true, b=false} with checked=false becomes {a=false, b=false}. An
            // empty map stays empty, and no keys are added.
            18 -> {
                val checked = p0 as Boolean
                (receiver as SepaChangeFormState).formState.update { state ->
                    state.copy(
                        selections = state.selections.map { (key, _) -> key to checked }.toMap(),
                    )
                }
            }

            // Stores the update under a key made from its id. Adding the pair to the map replaces
            // any earlier entry with the same key. An update whose id is null gets a key built
            // from an empty string, so such updates replace one another.
            19 -> {
                val update = p0 as ConclusionStatusUpdate
                (receiver as ConclusionStatusState).statusUpdates.update { map ->
                    map + (ConclusionStatusKey(update.id ?: "") to update)
                }
            }

            // Turns a conclusion step into navigation. The contract id always comes from the
            // screen's navArgs, while the remaining values come from the event.
            20 -> {
                val event = p0 as ConclusionStatusEvent
                val actions = receiver as ConclusionStatusActions
                val navArgs = actions.navArgs
                val navigator = actions.navigator
                when (event) {
                    is ConfirmationStep -> {
                        ConclusionConfirmationDestination
                        val contractId = navArgs.contractId
                        val prospectCollectionItemId = event.prospectCollectionItemId
                        Navigation.navigate(
                            navigator,
                            Directions.fromRoute(
                                "contract_conclusion_confirmation_screen?contractId=" +
                                    NavArgSerializer.serialize("contractId", contractId) +
                                    "&prospectCollectionItemId=" +
                                    NavArgSerializer.serialize("prospectCollectionItemId", prospectCollectionItemId),
                            ),
                        )
                    }

                    is SendByPostStep -> {
                        ConclusionSendByPostDestination
                        val contractId = navArgs.contractId
                        val prospectCollectionItemId = event.prospectCollectionItemId
                        Navigation.navigate(
                            navigator,
                            Directions.fromRoute(
                                "contract_conclusion_must_send_by_post_screen?contractId=" +
                                    NavArgSerializer.serialize("contractId", contractId) +
                                    "&prospectCollectionItemId=" +
                                    NavArgSerializer.serialize("prospectCollectionItemId", prospectCollectionItemId),
                            ),
                        )
                    }

                    is SepaPaymentStep -> {
                        // A null dialog title or description is replaced with an empty string
                        // before serialization, so the route has a value for every query
                        // parameter.
                        ConclusionSepaPaymentDestination
                        val contractId = navArgs.contractId
                        val dialog = event.dialog
                        val dialogTitle = dialog.title ?: ""
                        val dialogDescription = dialog.description ?: ""
                        val prospectCollectionItemId = event.prospectCollectionItemId
                        val contractIdArg = NavArgSerializer.serialize("contractId", contractId)
                        val prospectCollectionItemIdArg =
                            NavArgSerializer.serialize("prospectCollectionItemId", prospectCollectionItemId)
                        val dialogTitleArg = NavArgSerializer.serialize("dialogTitle", dialogTitle)
                        val dialogDescriptionArg = NavArgSerializer.serialize("dialogDescription", dialogDescription)
                        Navigation.navigate(
                            navigator,
                            Directions.fromRoute(
                                "contract_conclusion_sepa_payment_screen?contractId=$contractIdArg" +
                                    "&prospectCollectionItemId=$prospectCollectionItemIdArg" +
                                    "&dialogTitle=$dialogTitleArg" +
                                    "&dialogDescription=$dialogDescriptionArg",
                            ),
                        )
                    }

                    is DocumentStep -> {
                        // A DocumentStep sends an event instead of building a route. Any status
                        // other than OPEN counts as closed; for example, OPEN gives
                        // isClosed=false.
                        val contractId = navArgs.contractId
                        val isClosed = event.status != ItemStatus.OPEN
                        Navigation.send(navigator, ConclusionNavigationEvent(contractId, event.itemId, isClosed))
                    }
                }
            }

            // Replaces only the account owner in the payment form.
            21 -> {
                val text = p0 as String
                (receiver as ConclusionDocumentViewModel).paymentForm.update {
                    it.copy(accountOwner = text)
                }
            }

            // Changing the IBAN also hides the IBAN error. The account owner and BIC branches
            // leave the error flag as it is.
            22 -> {
                val text = p0 as String
                val viewModel = receiver as ConclusionDocumentViewModel
                viewModel.paymentForm.update {
                    it.copy(iban = text)
                }
                viewModel.ibanErrorVisible.update { false }
            }

            // Replaces only the BIC in the payment form.
            23 -> {
                val text = p0 as String
                (receiver as ConclusionDocumentViewModel).paymentForm.update {
                    it.copy(bic = text)
                }
            }

            // Adds the agreement item or replaces it, keyed by its id. An item whose id is already
            // present overwrites the stored one instead of adding a second entry.
            24 -> {
                val item = p0 as AdditionalAgreementItem
                (receiver as AdditionalAgreementDetailState).itemsMap.update { map ->
                    map + (AdditionalAgreementKey(item.id) to item)
                }
            }

            // Opens the agreement route for the selected id with isEdit set to true.
            25 -> {
                val id = (p0 as AdditionalAgreementSelection).id
                val screen = receiver as AdditionalAgreementNavigation
                Navigation.navigate(
                    screen.navigator,
                    AdditionalAgreementRoutes.item(id, isEdit = true),
                )
            }

            // Sets every existing entry in the selection map to the same checked value and keeps
            // all the keys. This matches branch 18 for the SEPA form.
            26 -> {
                val checked = p0 as Boolean
                (receiver as AdditionalCostsEditState).selected.update {
                    it.mapValues { checked }
                }
            }

            // Builds a change event from the current invoiceId and the selected option and passes
            // it to h. Back navigation comes only after that, so the event goes out before the
            // screen is left.
            27 -> {
                val optionId = (p0 as AdditionalCostsSelection).optionId
                (receiver as AdditionalCostsEditState).apply {
                    onAdditionalCostsChangeEvent.h(
                        AdditionalCostsChangeEvent(
                            state.invoiceId,
                            optionId,
                        ),
                    )
                    backNavigation.navigateBack()
                }
            }

            // Replaces the selected item outright, without merging it with the previous one.
            28 -> {
                val item = p0 as AdditionalCostsItem
                (receiver as AdditionalCostsNavigation).selectedItem.update { item }
            }

            else -> {
                // Passes a new removal object to h that carries only the invoiceId, and then
                // navigates back in the same order as branch 27.
                val invoiceId = (p0 as AdditionalCostsRemoval).invoiceId
                (receiver as AdditionalCostsNavigation).apply {
                    removeAdditionalCosts.h(
                        AdditionalCostsRemoval(invoiceId),
                    )
                    backNavigation.navigateBack()
                }
            }
        }
    }
}
