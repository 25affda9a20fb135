/*
 * Routes single-argument callbacks from the contract-area screens to one of many screen state
 * holders, with the integer kind choosing the branch. Each branch casts the bound receiver and the
 * argument p1 to the types it expects. It then updates a StateFlow, emits a value and fires an
 * event, launches a coroutine job in the receiver's scope, or builds a route and navigates. A kind
 * must be paired with a receiver and argument of matching types, or the casts throw
 * ClassCastException. Every call returns Unit, so the result carries no information.
 */
package de.brinolia.wl.ui.contractarea.contracts.additionalcosts

import android.net.MailTo
import android.net.Uri
import android.webkit.ValueCallback

import androidx.lifecycle.viewModelScope

import destinations.AdditionalAgreementRoutes
import destinations.ContactRoute
import contractdestinations.EnergyContractDestination

import costs.AdditionalCostsRemoval
import domain.AgreementSelection
import costs.VideoScreenArg

import de.brinolia.wl.functionality.service.appointments.Appointment
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.StatusLambdaDispatcher
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsActions
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsNavigation
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsState
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.LoadTutorialVideoJob
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.PlaybackState
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionState
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractFieldChange
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractFieldChangeJob
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyDocumentState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyInputError
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyInputState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyValueState
import de.brinolia.wl.ui.contractarea.contracts.instalment.payment.state.InstalmentPaymentState
import de.brinolia.wl.ui.contractarea.contracts.rental.state.OpenAdditionalAgreement
import de.brinolia.wl.ui.contractarea.contracts.rental.state.OpenContact
import de.brinolia.wl.ui.contractarea.contracts.rental.state.RentalAction
import de.brinolia.wl.ui.contractarea.contracts.rental.state.RentalState
import de.brinolia.wl.ui.contractarea.inbox.state.InboxState
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentState
import de.brinolia.wl.ui.contractarea.service.callback.CallbackViewModel
import de.brinolia.wl.ui.contractarea.service.callback.SelectTimeSlotJob
import de.brinolia.wl.ui.contractarea.service.callback.SubmitCallbackJob
import de.brinolia.wl.ui.contractarea.service.callback.reasons.CallbackReasonsViewModel
import de.brinolia.wl.ui.contractarea.service.callback.reasons.SelectReasonJob
import de.brinolia.wl.ui.contractarea.service.callback.time.CallbackTimeSlot
import de.brinolia.wl.ui.contractarea.service.detail.state.ServiceDetailState
import de.brinolia.wl.ui.contractarea.service.overview.state.ContractOverviewViewModel
import de.brinolia.wl.ui.contractarea.service.overview.state.FileChooserViewModel
import de.brinolia.wl.ui.contractarea.service.overview.state.OpenFileChooserJob

import energy.ContractDocumentInfo
import energy.EnergyContract
import energy.EnergyType

import folders.InboxFolder

import ui.state.MailIntentEvent

import messages.MessageId
import messages.MessageItem

import navigation.Directions
import wl.ui.composables.NavigationHelper

import routing.RouteEncoding

import servicecontracts.ContractSelection

import app.destinations2.ServiceRequestDestination
import app.destinations2.ServiceRequestDetailScreen

import servicerequests.ServiceRequestId
import servicerequests.ServiceRequestItem
import servicerequests.ServiceRequestType

import java.text.NumberFormat
import java.text.ParsePosition
import java.util.Locale

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Gebundene Funktionsreferenz; kind bestimmt, welche Methode des Receivers ausgefuehrt wird.
class FunctionRefDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Single entry point that Function1 requires; the receiver comes from FunctionReferenceImpl
     * and is bound once per instance, so one object always targets the same state holder. Any kind
     * outside 0 to 28 falls into the final branch, which treats p1 as a file chooser callback.
     */
    override fun invoke(p1: Any?): Any? {
        // Kodierter Platzhalter fuer ein leeres Routenargument
        val emptyArgument = "%02%03"
        when (kind) {
            0 -> {
                // Only the id is kept, and a fresh AdditionalCostsRemoval is built from it both
                // for the membership test and for the added element.
                val itemId = (p1 as AdditionalCostsRemoval).id
                val state = this.receiver as AdditionalCostsNavigation
                val removedItems = state.removedItems
                // A removal already in the set is ignored, so a repeated call for the same id
                // neither grows the set nor starts a second LoadTutorialVideoJob.
                if (!removedItems.value.contains(AdditionalCostsRemoval(itemId))) {
                    removedItems.update { it + AdditionalCostsRemoval(itemId) }
                    state.viewModelScope.launch(block = LoadTutorialVideoJob(state, itemId, null))
                }
            }
            1 -> {
                val id = (p1 as VideoScreenArg).id
                val actions = this.receiver as AdditionalCostsActions
                // The route argument has three cases. An id equal to the literal "{tutorialId}"
                // gets a marker prefix before its encoded form. Any other non-empty id is only
                // encoded. An empty id is replaced by emptyArgument.
                val direction = Directions.fromRoute(
                    "additional_costs_tutorial_video_player_screen/" + (
                        if ("{tutorialId}" == id) "%02def%03" + RouteEncoding.encodeForRoute(id)
                        else if (id.length != 0) RouteEncoding.encodeForRoute(id)
                        else emptyArgument
                    )
                )
                NavigationHelper.navigate(actions.navigator, direction)
            }
            2 -> {
                val agreement = p1 as AgreementSelection
                val state = this.receiver as AdditionalCostsState
                // Choosing a chapter resets playback: the finished flag and the chapter menu are
                // cleared, and the state is set to PLAY.
                state.selectedChapter.update { agreement }
                state.isFinished.update { false }
                state.isChapterMenuOpen.update { false }
                state.playbackState.update { PlaybackState.PLAY }
            }
            3 -> {
                // p1 is a playback position in milliseconds; chapters are searched by their
                // position field, which assumes the list is ordered by position.
                val posMs = (p1 as Number).toLong()
                val state = this.receiver as AdditionalCostsState
                val chapters = state.chapters
                // Letztes Kapitel, das bis zur aktuellen Position begonnen hat
                val reached = chapters.value.lastOrNull { it.position <= posMs }
                val currentChapter = state.currentChapter
                // Before the first chapter starts, no chapter is reached, so currentChapter keeps
                // its previous value.
                if (reached != null) {
                    currentChapter.update { reached }
                }
                val chapterList = chapters.value
                // Example with chapters at 0, 30000 and 60000 ms: position 45000 reaches index 1,
                // index 2 exists, so hasNextChapter is true. At 70000 the last chapter is current,
                // getOrNull(3) is null, so it is false. If currentChapter is not in the list,
                // indexOf gives -1 and the lookup checks index 0.
                val nextChapter = chapters.value.getOrNull(chapterList.indexOf(currentChapter.value) + 1)
                state.hasNextChapter.update { nextChapter != null }
            }
            4 -> {
                val count = (p1 as Number).toInt()
                val wzlState = this.receiver as ConsumptionState
                // Written through value rather than update; the index is stored without a range
                // check.
                wzlState.selectedIndex.value = count
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val energySelected = p1 as List<EnergyContract>?
                val state = this.receiver as ContractState
                // A null list does nothing. A non-null list must contain a gas contract, or first
                // throws NoSuchElementException. A contract without an id does not navigate.
                if (energySelected != null) {
                    val contract = energySelected.first { it.type == EnergyType.GAS }
                    val code = contract.id
                    if (code != null) {
                        NavigationHelper.navigate(state.navigator, EnergyContractDestination.route(code, EnergyType.GAS))
                    }
                }
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val energySelected2 = p1 as List<EnergyContract>?
                val state2 = this.receiver as ContractState
                if (energySelected2 != null) {
                    // Same as the gas branch but for electricity; the list must hold an
                    // electricity contract, or first throws.
                    val contract = energySelected2.first { it.type == EnergyType.ELECTRICITY }
                    val code = contract.id
                    if (code != null) {
                        NavigationHelper.navigate(state2.navigator, EnergyContractDestination.route(code, EnergyType.ELECTRICITY))
                    }
                }
            }
            7 -> {
                val mobilePhone = p1 as String
                val state = this.receiver as ContractState
                val phone = state.fieldState
                // Only stores the raw text; nothing here validates the number.
                phone.phoneNumber.update { mobilePhone }
            }
            8 -> {
                val reason = p1 as ContractFieldChange
                val state = this.receiver as ContractState
                val phone = state.fieldState
                // The change is applied asynchronously by ContractFieldChangeJob in the field
                // state's own scope, not in a view model scope.
                phone.scope.launch(block = ContractFieldChangeJob(phone, reason, null))
            }
            9 -> {
                val percent = (p1 as Number).toDouble()
                val state = this.receiver as EnergyValueState
                // p1 may be any Number; it is widened to Double before it is stored.
                state.selectedValue.update { percent }
            }
            10 -> {
                val doc = p1 as ContractDocumentInfo
                val state = this.receiver as EnergyDocumentState
                // tryEmit does not suspend, and its Boolean result is ignored. The selection is
                // emitted before the close event fires, so a listener that reacts to the close
                // event can already see it.
                state.documentSelections.tryEmit(doc)
                state.closeEvent.fire()
            }
            11 -> {
                val input = p1 as String
                val state = this.receiver as EnergyInputState
                // German number format: the period groups digits and the comma is the decimal
                // separator.
                val format = NumberFormat.getInstance(Locale.GERMANY)
                // Parsing with a ParsePosition returns null on failure instead of throwing. The
                // value counts only if the whole text was read, so with German grouping "1.234,5"
                // gives 1234.5 and "12abc" is rejected.
                val parsePosition = ParsePosition(0)
                val result = format.parse(input, parsePosition)
                // An empty input parses to null while the index stays 0, which equals the length,
                // so inputValue is null and the WRONG_INPUT branch runs.
                val inputValue: Double? = if (parsePosition.index == input.length) result?.toDouble() else null
                val isInputValid = state.isInputValid
                val inputError = state.inputError
                if (inputValue == null) {
                    inputError.update { EnergyInputError.WRONG_INPUT }
                    isInputValid.update { false }
                } else if (inputValue < state.lastReading.value.meterValue) {
                    inputError.update { EnergyInputError.SMALL_VALUE }
                    isInputValid.update { false }
                } else if (inputValue == state.lastReading.value.meterValue) {
                    inputError.update { null }
                    isInputValid.update { false }
                } else {
                    // newReading is written only in this branch, so a rejected input leaves the
                    // previous new reading in place.
                    state.newReading.value = inputValue
                    inputError.update { null }
                    isInputValid.update { true }
                }
                // The raw text is stored in every case, including invalid input, so the field
                // shows exactly what was typed.
                state.inputText.update { input }
            }
            12 -> {
                val idx = (p1 as Number).toInt()
                val state = this.receiver as InstalmentPaymentState
                // p1 is an index into the current options list; an index outside its range throws
                // IndexOutOfBoundsException.
                state.selectedOption.update { state.options.value[idx] }
            }
            13 -> {
                val isAdjustmentDone = p1 as Boolean
                val state = this.receiver as RentalState
                val argument: String? = isAdjustmentDone.toString()
                // The Boolean is appended as its text "true" or "false" in the
                // isRentAdjustmentDone query parameter.
                val direction = Directions.fromRoute("rent_adjustment_screen?isRentAdjustmentDone=" + (argument ?: "%02null%03"))
                NavigationHelper.navigate(state.navigator, direction)
            }
            14 -> {
                val event = p1 as RentalAction
                val state = this.receiver as RentalState
                val navigator = state.navigator
                // Only OpenContact and OpenAdditionalAgreement are handled; any other RentalAction
                // throws NoWhenBranchMatchedException. The agreement route is always built with
                // false as its second argument.
                when (event) {
                    is OpenContact -> NavigationHelper.navigate(navigator, ContactRoute.direction)
                    is OpenAdditionalAgreement -> NavigationHelper.navigate(navigator, AdditionalAgreementRoutes.route(event.agreementId, false))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            15 -> {
                val folder = p1 as InboxFolder
                val state = this.receiver as InboxState
                // Replaces the selected folder; no equality check is done here.
                state.selectedFolder.update { folder }
            }
            16 -> {
                val messageItem = p1 as MessageItem
                val state = this.receiver as InboxState
                // Emits the item, then fires the selection event, in the same order as the
                // document branch; the tryEmit result is ignored.
                state.messageSelections.tryEmit(messageItem)
                state.messageSelectedEvent.fire()
            }
            17 -> {
                val pattern = (p1 as MessageId).id
                val state = this.receiver as InboxState
                val sp = state.messageIdSelections
                // A new MessageId is built from the id field rather than emitting p1 itself.
                sp.tryEmit(MessageId(pattern))
                state.messageIdSelectedEvent.fire()
            }
            18 -> {
                val selection = p1 as Appointment
                val state = this.receiver as AppointmentState
                // Stores the appointment as given.
                state.selectedAppointment.update { selection }
            }
            19 -> {
                val mobilePhone2 = p1 as String
                val dispatcher = this.receiver as CallbackViewModel
                // The callback request is sent by SubmitCallbackJob in the view model's scope;
                // this call returns at once.
                dispatcher.viewModelScope.launch(block = SubmitCallbackJob(dispatcher, mobilePhone2, null))
            }
            20 -> {
                val mobilePhone3 = p1 as String
                val fragment = this.receiver as CallbackReasonsViewModel
                // The String argument is passed on to SelectReasonJob unchanged, in the reasons
                // view model's scope.
                fragment.viewModelScope.launch(block = SelectReasonJob(fragment, mobilePhone3, null))
            }
            21 -> {
                val agreement2 = p1 as CallbackTimeSlot
                val dispatcher = this.receiver as CallbackViewModel
                // The time slot is selected asynchronously by SelectTimeSlotJob in the same
                // CallbackViewModel scope as the submit branch.
                dispatcher.viewModelScope.launch(block = SelectTimeSlotJob(dispatcher, agreement2, null))
            }
            22 -> {
                val dataItem = (p1 as ServiceRequestId).value
                val state = this.receiver as ServiceDetailState
                // The route is built from the raw id value, with true as the second argument.
                val destination = ServiceRequestDetailScreen.createRoute(dataItem, true)
                // Unlike most branches, navigate is called on the navigator itself, with a
                // StatusLambdaDispatcher built with kind 27 as the second argument.
                state.navigator.navigate(destination, StatusLambdaDispatcher(27))
            }
            23 -> {
                val needExternalServiceProvider = p1 as Boolean
                val vm = this.receiver as ContractOverviewViewModel
                // Stores the flag on the overview view model's StateFlow.
                vm.needsExternalServiceProvider.update { needExternalServiceProvider }
            }
            24 -> {
                val selectedContract = p1 as ContractSelection
                val vm = this.receiver as ContractOverviewViewModel
                // Replaces the selected contract on the overview view model.
                vm.selectedContract.update { selectedContract }
            }
            25 -> {
                val it = p1 as ServiceRequestItem
                val vm = this.receiver as ContractOverviewViewModel
                val nav = vm.navigator
                val serviceId = it.id
                // Uses the same three-way argument rule as the tutorial video route, with
                // "{serviceId}" as the literal that gets the marker prefix.
                val route = Directions.fromRoute(
                    "service_request_detail_screen/" + (
                        if ("{serviceId}" == serviceId) "%02def%03" + RouteEncoding.encodeForRoute(serviceId)
                        else if (serviceId.length != 0) RouteEncoding.encodeForRoute(serviceId)
                        else emptyArgument
                    )
                )
                NavigationHelper.navigate(nav, route)
            }
            26 -> {
                val destinationType = p1 as ServiceRequestType
                val vm = this.receiver as ContractOverviewViewModel
                // The route is derived only from the request type.
                NavigationHelper.navigate(vm.navigator, ServiceRequestDestination.createRoute(destinationType))
            }
            27 -> {
                val attachment = p1 as Uri
                val vm = this.receiver as FileChooserViewModel
                // The URI is opened through the view model's navigator.
                vm.onPdfUrlClick(attachment)
            }
            28 -> {
                val mailTo = p1 as MailTo
                val vm = this.receiver as FileChooserViewModel
                // The MailTo is wrapped in a MailIntentEvent and sent through the navigator rather
                // than navigated to.
                val event = MailIntentEvent(mailTo)
                NavigationHelper.send(vm.navigator, event)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val value = p1 as ValueCallback<Array<Uri>>
                val vm = this.receiver as FileChooserViewModel
                // The callback is stored before the job starts, so the job can read it from
                // fileChooserCallback.
                vm.fileChooserCallback.update { value }
                vm.viewModelScope.launch(block = OpenFileChooserJob(vm, null))
            }
        }
        // Each branch ends here, so the invoke result is Unit whatever kind ran.
        return Unit
    }
}
