/*
 * Routes one argument to one of many screen handlers, choosing the handler by functionId and
 * casting the bound receiver to the view model or text-input object that handler works on. Most
 * branches do one of four things: copy a value into a MutableStateFlow with update, fire a
 * trigger, navigate through the receiver's navigator, or launch a job in the receiver's
 * viewModelScope, and then return Unit. Two branches return a real result: the key-input branch
 * returns whether the key event was consumed, and the pull-refresh branch returns how much of the
 * drag delta it used. Each branch casts both the receiver and the argument without checking, so a
 * functionId paired with the wrong receiver or argument type throws ClassCastException.
 */
package references

import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.f1_2
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentDetailsJob
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentDetailsViewModel
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentsViewModel
import de.brinolia.wl.ui.apartmentsearcharea.filter.state.FilterResetJob
import de.brinolia.wl.ui.apartmentsearcharea.filter.state.FilterSaveJob
import de.brinolia.wl.ui.apartmentsearcharea.filter.state.FilterSwitchJob
import de.brinolia.wl.ui.apartmentsearcharea.filter.state.FilterViewModel
import de.brinolia.wl.ui.apartmentsearcharea.profiledata.state.ProfileDataViewModel
import de.brinolia.wl.ui.apartmentsearcharea.profileincome.state.ProfileIncomeViewModel
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.DetailsSwitchJob
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.DocumentOpenJob
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.DocumentViewModel
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.ObjectActionJob
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.PageSelectedJob
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableObjectDetailsViewModel
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.ViewingViewModel
import de.brinolia.wl.ui.apartmentsearcharea.reservation.state.ReservationViewModel
import de.brinolia.wl.ui.apartmentsearcharea.saved.SavedTab
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.ObjectItemAction
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.ObjectItemEvent
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedItemAction
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedItemJob
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedReloadJob
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedTabJob
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedViewModel
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SearchItemAction
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SearchItemEvent
import de.brinolia.wl.ui.contractarea.contracts.prepayment.state.PrepaymentViewModel
import de.brinolia.wl.ui.contractarea.contracts.sepa.repeat.state.SepaRepeatJob
import de.brinolia.wl.ui.contractarea.contracts.sepa.repeat.state.SepaRepeatViewModel
import de.brinolia.wl.ui.contractarea.paymentmethod.state.AccountHolderChanged
import de.brinolia.wl.ui.contractarea.paymentmethod.state.Back
import de.brinolia.wl.ui.contractarea.paymentmethod.state.BankNameChanged
import de.brinolia.wl.ui.contractarea.paymentmethod.state.BicChanged
import de.brinolia.wl.ui.contractarea.paymentmethod.state.Confirm
import de.brinolia.wl.ui.contractarea.paymentmethod.state.Dismiss
import de.brinolia.wl.ui.contractarea.paymentmethod.state.EmailChanged
import de.brinolia.wl.ui.contractarea.paymentmethod.state.IbanChanged
import de.brinolia.wl.ui.contractarea.paymentmethod.state.MandateChanged
import de.brinolia.wl.ui.contractarea.paymentmethod.state.PaymentMethodAction
import de.brinolia.wl.ui.contractarea.paymentmethod.state.PaymentMethodViewModel
import destinations.AppointmentDetailsScreenDestination
import domain.Coordinates
import domain.FeatureKey
import domain.NumberRange
import domain.ObjectId
import domain.ObjectReference
import domain.ObjectType
import filterevent.FeatureToggled
import filterevent.FilterAction
import filterevent.FilterEvent
import filterevent.FloorSelected
import filterevent.LocationSelected
import filterevent.ObjectTypeSelected
import filterevent.OptionToggled
import filterevent.RadiusSelected
import filterevent.RangeConfirmed
import filterevent.RangeDialogDismissed
import filterevent.RangeDialogOpened
import filterevent.RoomsSelected
import filterevent.ShowResultsClicked
import filterevent.SortingSelected
import income.IncomeDocument
import locationsearch.LocationSearchIdle
import model.Document
import model.TicketId
import navigation.directionOf
import navigation.navigate
import navigation.navigateTo
import objectaction.ObjectAction
import objectaction.OpenObjectAction
import objectaction.SaveObjectAction
import objectaction.UnsaveObjectAction
import prepayment.PrepaymentOption
import rentable.RentableObject
import routing.encodeForRoute
import sepa.SepaPayment
import target.LinkTarget
import target.LocationTarget
import target.ObjectDetailsTarget
import target.ViewingTarget
import java.util.Date
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Bound function references; functionId selects which receiver function is called.
class StateDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val functionId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Handles functionId 27. Tab ordinal 0 fires the searches trigger and ordinal 1 fires the
     * objects trigger; any other ordinal throws NoWhenBranchMatchedException, so a tab added to
     * SavedTab fails here until this when gets a new branch.
     */
    private fun selectSavedTab(p: Any?): Any? {
        val tab = p as SavedTab
        val savedViewModel = receiver as SavedViewModel
        when (tab.ordinal) {
            0 -> savedViewModel.searchesTrigger.trigger()
            1 -> savedViewModel.objectsTrigger.trigger()
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Handles functionId 28. It unwraps the ObjectId and opens object details with the second
     * target argument set to true, while functionId 11 opens the same target with false.
     */
    private fun openSavedObject(p: Any?): Any? {
        val objectId = (p as ObjectId).value
        val savedViewModel = receiver as SavedViewModel
        navigate(savedViewModel.navigator, ObjectDetailsTarget(objectId, true))
        return Unit
    }

    /**
     * Each branch casts p and receiver itself. Any functionId not listed, including negative ones,
     * falls to the final else branch, which treats p as an ObjectId.
     */
    override fun invoke(p: Any?): Any? {
        when (functionId) {
            0 -> {
                val tag = p as String
                val profileViewModel = receiver as ProfileDataViewModel
                // update runs copy in a compare-and-set retry loop, so a concurrent change to
                // another field of the state is not lost. Only the error field is replaced with
                // the given string.
                profileViewModel.uiState.update { it.copy(error = tag) }
                return Unit
            }
            1 -> {
                val document = p as IncomeDocument
                val incomeViewModel = receiver as ProfileIncomeViewModel
                // functionId 1 fills the second document slot and functionId 2 fills the first
                // slot; the rest of the income state stays as it was.
                incomeViewModel.uiState.update { it.copy(second = document) }
                return Unit
            }
            2 -> {
                val document = p as IncomeDocument
                val incomeViewModel = receiver as ProfileIncomeViewModel
                incomeViewModel.uiState.update { it.copy(first = document) }
                return Unit
            }
            3 -> {
                val status = p as PrepaymentOption
                val prepaymentViewModel = receiver as PrepaymentViewModel
                // The cast to a non-null PrepaymentOption means a null argument throws here
                // instead of clearing the selection.
                prepaymentViewModel.selectedOption.update { status }
                return Unit
            }
            4 -> {
                // Taking Number lets any boxed numeric type through; for example, Int 50 becomes
                // 50.0.
                val amount = (p as Number).toDouble()
                val prepaymentViewModel = receiver as PrepaymentViewModel
                val active = prepaymentViewModel.selectedOption.value
                // An amount entered while no option is selected is dropped. With option A selected
                // and 50.0 entered, the pair (A, 50.0) is added to the stored amounts.
                if (active != null) {
                    prepaymentViewModel.amounts.update { it + (active to amount) }
                }
                return Unit
            }
            5 -> {
                val payment = p as SepaPayment
                val sepaViewModel = receiver as SepaRepeatViewModel
                // Running the job in viewModelScope ties it to the view model's lifetime, so it is
                // cancelled when the view model is cleared.
                sepaViewModel.viewModelScope.launch(block = SepaRepeatJob(sepaViewModel, payment, null))
                return Unit
            }
            6 -> {
                val date = p as Date
                val reservationViewModel = receiver as ReservationViewModel
                // The new date replaces the previous selection outright.
                reservationViewModel.selectedDate.update { date }
                return Unit
            }
            7 -> {
                val actionItem = p as PaymentMethodAction
                val paymentMethodViewModel = receiver as PaymentMethodViewModel
                // Each text-field action copies only its own field into the form state, so editing
                // the IBAN leaves the BIC, e-mail and the other fields unchanged.
                val tabRow = paymentMethodViewModel.uiState
                when (actionItem) {
                    is MandateChanged -> tabRow.update { it.copy(mandate = actionItem.value) }
                    is AccountHolderChanged -> tabRow.update { it.copy(accountHolder = actionItem.value) }
                    is EmailChanged -> tabRow.update { it.copy(email = actionItem.value) }
                    is BankNameChanged -> tabRow.update { it.copy(bankName = actionItem.value) }
                    is IbanChanged -> tabRow.update { it.copy(iban = actionItem.value) }
                    // Confirm, Back and Dismiss carry no value and are matched as single objects.
                    // They act through triggers or navigation and do not touch the form state.
                    Confirm -> paymentMethodViewModel.confirmTrigger.trigger()
                    is BicChanged -> tabRow.update { it.copy(bic = actionItem.value) }
                    // navigateUp leaves the screen without resetting the form state.
                    Back -> paymentMethodViewModel.navigator.navigateUp()
                    Dismiss -> paymentMethodViewModel.dismissTrigger.trigger()
                }
                return Unit
            }
            8 -> {
                // The Compose key event wraps an Android KeyEvent, which supplies the raw action
                // and the unicode character used for the typing path.
                val keyEvent = p as androidx.compose.ui.input.key.KeyEvent
                val nativeEvent = keyEvent.nativeKeyEvent
                val keyInput = receiver as TextFieldKeyInput
                // The result stays false unless a character is committed or a mapped command runs.
                var consumed = false
                val commitCommand: CommitTextCommand?
                if (nativeEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(nativeEvent.unicodeChar)) {
                    // The combiner lives on the receiver, so a pending accent survives from one
                    // key event to the next.
                    val deadKeyCombiner = keyInput.deadKeyCombiner
                    val unicodeChar = nativeEvent.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // A combining accent is held back until the next character arrives
                        deadKeyCombiner.deadKeyCode = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        // A dead key commits nothing by itself and only records the accent.
                        codePoint = null
                    } else {
                        // Any pending accent is cleared by the next printable key, whether or not
                        // the two combine.
                        val deadKeyCode = deadKeyCombiner.deadKeyCode
                        if (deadKeyCode != null) {
                            deadKeyCombiner.deadKeyCode = null
                            // getDeadChar returns 0 when the accent and the character have no
                            // combined form. In that case the plain character is committed and the
                            // accent is dropped; for example, an acute accent followed by 'e'
                            // commits 'é'.
                            val deadChar = KeyCharacterMap.getDeadChar(deadKeyCode, unicodeChar)
                            codePoint = if (deadChar == 0) unicodeChar else deadChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    commitCommand = if (codePoint != null) {
                        // appendCodePoint writes characters outside the Basic Multilingual Plane
                        // as a surrogate pair. The cursor position 1 places the caret after the
                        // inserted text.
                        CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    // Key-up events and control keys leave no text to commit.
                    commitCommand = null
                }
                val selectionState = keyInput.preparedSelectionState
                val editable = keyInput.editable
                // A typed character in a read-only field is neither applied nor passed to the key
                // mapping, so the event is reported as not consumed.
                if (commitCommand != null) {
                    if (editable) {
                        keyInput.apply(listOf(commitCommand))
                        // Clearing the cached horizontal position makes later up and down moves
                        // measure from the new caret position.
                        selectionState.cachedX = null
                        consumed = true
                    }
                } else if (keyEvent.type == KeyEventType.KeyDown) {
                    val command = keyInput.keyMapping.map(keyEvent)
                    // Commands that do not edit text, such as caret moves, also run in read-only
                    // fields, while editing commands need the field to be editable.
                    if (command != null && (!command.editsText || editable)) {
                        // The flag starts true and is shared with the action built from the
                        // command. Its final value becomes this method's result.
                        val consumedRef = Ref.BooleanRef()
                        consumedRef.element = true
                        val commandAction = f1_2(command, keyInput, consumedRef)
                        val layoutResult = keyInput.state.layoutResult
                        val currentValue = keyInput.value
                        val offsetMapping = keyInput.offsetMapping
                        val preparedSelection =
                            TextFieldPreparedSelection(currentValue, offsetMapping, layoutResult, selectionState)
                        val annotatedString = preparedSelection.annotatedString
                        commandAction.invoke(preparedSelection)
                        // onValueChange is only called when the command actually changed the
                        // selection or the text, so pure no-op commands do not produce a new
                        // value.
                        if (preparedSelection.selection != currentValue.selection ||
                            annotatedString != currentValue.annotatedString
                        ) {
                            val newValue = currentValue.copy(
                                annotatedString = annotatedString,
                                selection = preparedSelection.selection
                            )
                            // The copy keeps the composition and other fields of the current value
                            // and replaces only the text and the selection.
                            keyInput.onValueChange(newValue)
                        }
                        val undoManager = keyInput.undoManager
                        if (undoManager != null) {
                            // Flags the undo manager so the next recorded change starts a new
                            // snapshot.
                            undoManager.forceNextSnapshot = true
                        }
                        // A mapped command reports its consumed flag even when it changed nothing.
                        consumed = consumedRef.element
                    }
                }
                return consumed
            }
            9 -> {
                // A positive delta pulls the indicator down and a negative delta pushes it back
                // up.
                val pullDelta = (p as Number).toFloat()
                val refreshState = receiver as PullRefreshState
                var consumed = 0.0f
                // While a refresh is running, drag deltas are ignored and 0 is returned, so the
                // whole delta stays available to other scrolling.
                if (!refreshState._refreshing) {
                    // The pulled distance never drops below zero. For example, with 30 pulled and
                    // a delta of -50 the new offset is 0 and only -30 is reported as consumed.
                    val newOffset = (refreshState.distancePulled + pullDelta).coerceAtLeast(0.0f)
                    consumed = newOffset - refreshState.distancePulled
                    refreshState.distancePulled = newOffset
                    val position: Float
                    // Up to the threshold, the indicator follows the adjusted pull distance one to
                    // one.
                    if (refreshState.adjustedDistancePulled <= refreshState._threshold) {
                        position = refreshState.adjustedDistancePulled
                    } else {
                        // Past the threshold the ratio overshoot is capped at 2, and tension = o -
                        // o²/4 rises from 0 to 1 across that range, so the position can never
                        // exceed twice the threshold. With a threshold of 100 and an adjusted pull
                        // of 150, o = 0.5, tension = 0.4375 and the position is 143.75; at an
                        // adjusted pull of 300 or more the position is 200.
                        val overshoot = (abs(refreshState.adjustedDistancePulled / refreshState._threshold) - 1.0f)
                            .coerceIn(0.0f, 2.0f)
                        val tension = overshoot - overshoot.pow(2) / 4
                        val extraOffset = refreshState._threshold * tension
                        position = refreshState._threshold + extraOffset
                    }
                    // The position is only written when not refreshing, so a running refresh keeps
                    // its current position.
                    refreshState._position = position
                }
                return consumed
            }
            10 -> {
                val coordinates = p as Coordinates
                val detailsViewModel = receiver as AppointmentDetailsViewModel
                val latitude = coordinates.latitude
                val longitude = coordinates.longitude
                // The location is opened from the appointment's coordinates.
                navigate(detailsViewModel.navigator, LocationTarget(latitude, longitude))
                return Unit
            }
            11 -> {
                val reference = p as ObjectReference
                val detailsViewModel = receiver as AppointmentDetailsViewModel
                val objectId = reference.objectId
                // A reference without an object id is ignored, so nothing is opened.
                if (objectId != null) {
                    navigate(detailsViewModel.navigator, ObjectDetailsTarget(objectId, false))
                }
                return Unit
            }
            12 -> {
                val flag = p as Boolean
                val detailsViewModel = receiver as AppointmentDetailsViewModel
                // The flag is passed into the details job unchanged.
                detailsViewModel.viewModelScope.launch(block = AppointmentDetailsJob(detailsViewModel, flag, null))
                return Unit
            }
            13 -> {
                val ticketId = (p as TicketId).value
                val appointmentsViewModel = receiver as AppointmentsViewModel
                val destination = AppointmentDetailsScreenDestination
                // The route is the screen prefix followed by the ticket id. An id equal to the
                // literal placeholder and an empty id each get their own fixed encoding, and every
                // other id passes through encodeForRoute.
                val direction = directionOf(
                    "appointment_details_screen/" +
                        if ("{ticketId}" == ticketId) {
                            "%02def%03" + encodeForRoute(ticketId)
                        } else if (ticketId.length == 0) {
                            "%02%03"
                        } else {
                            encodeForRoute(ticketId)
                        }
                )
                navigateTo(appointmentsViewModel.navigator, direction)
                return Unit
            }
            14 -> {
                // Every filter event is handled inside this when. Value events copy into uiState,
                // while Reset and Save launch jobs.
                val event = p as FilterEvent
                val filterViewModel = receiver as FilterViewModel
                val uiState = filterViewModel.uiState
                when (event) {
                    is ObjectTypeSelected -> uiState.update { it.copy(objectType = event.objectType) }
                    is ShowResultsClicked -> filterViewModel.showResultsTrigger.trigger()
                    is LocationSelected -> uiState.update { it.copy(location = event.location) }
                    is RoomsSelected -> uiState.update { state ->
                        when (state.objectType) {
                            // A null object type is treated like a residential type, so with no
                            // type chosen the room count goes into the residential filter.
                            null, ObjectType.Apartment, ObjectType.House -> state.copy(
                                residentialFilter = state.residentialFilter.copy(roomCount = event.rooms)
                            )
                            ObjectType.Commercial -> state.copy(
                                commercialFilter = state.commercialFilter.copy(roomCount = event.rooms)
                            )
                            // Parking has no room count, so the state is returned unchanged and
                            // the state flow does not emit again.
                            ObjectType.Parking -> state
                        }
                    }
                    is FloorSelected -> uiState.update { state ->
                        when (state.objectType) {
                            null, ObjectType.Apartment, ObjectType.House -> state.copy(
                                residentialFilter = state.residentialFilter.copy(floor = event.floor)
                            )
                            ObjectType.Commercial -> state.copy(
                                commercialFilter = state.commercialFilter.copy(floor = event.floor)
                            )
                            // Floor, like room count, has no parking field, so parking keeps its
                            // state.
                            ObjectType.Parking -> state
                        }
                    }
                    is RadiusSelected -> uiState.update { it.copy(radius = event.radius) }
                    is SortingSelected -> uiState.update { it.copy(sorting = event.sorting) }
                    is OptionToggled -> uiState.update { state ->
                        when (state.objectType) {
                            null, ObjectType.Apartment, ObjectType.House -> state.copy(
                                residentialFilter = state.residentialFilter.copy(optionEnabled = event.enabled)
                            )
                            ObjectType.Commercial -> state.copy(
                                commercialFilter = state.commercialFilter.copy(optionEnabled = event.enabled)
                            )
                            // The option toggle is also ignored for parking.
                            ObjectType.Parking -> state
                        }
                    }
                    is FeatureToggled -> uiState.update { state ->
                        val featureId = event.feature.id
                        // Unlike rooms, floor and option, features are stored for all three filter
                        // kinds, parking included.
                        val selected = event.selected
                        when (state.objectType) {
                            null, ObjectType.Apartment, ObjectType.House -> {
                                val residentialFilter = state.residentialFilter
                                // A null feature set is treated as empty. Toggling feature 7 on
                                // then yields {7}, and toggling it off yields an empty set rather
                                // than null.
                                val features = residentialFilter.featureIds ?: emptySet()
                                val set = if (selected) {
                                    // Adding a key that is already present or removing one that is
                                    // absent leaves the set unchanged, so repeated toggles are
                                    // harmless.
                                    features + FeatureKey(featureId)
                                } else {
                                    features - FeatureKey(featureId)
                                }
                                state.copy(residentialFilter = residentialFilter.copy(featureIds = set))
                            }
                            ObjectType.Commercial -> {
                                val commercialFilter = state.commercialFilter
                                val features = commercialFilter.featureIds ?: emptySet()
                                val set = if (selected) {
                                    features + FeatureKey(featureId)
                                } else {
                                    features - FeatureKey(featureId)
                                }
                                state.copy(commercialFilter = commercialFilter.copy(featureIds = set))
                            }
                            ObjectType.Parking -> {
                                val parkingFilter = state.parkingFilter
                                val features = parkingFilter.featureIds ?: emptySet()
                                val set = if (selected) {
                                    features + FeatureKey(featureId)
                                } else {
                                    features - FeatureKey(featureId)
                                }
                                state.copy(parkingFilter = parkingFilter.copy(featureIds = set))
                            }
                        }
                    }
                    is RangeDialogDismissed -> when (event.kind.ordinal) {
                        // Range kind ordinal 0 is the area dialog and ordinal 1 is the price
                        // dialog; the same mapping is used for opening and confirming.
                        0 -> filterViewModel.areaDialogVisible.update { false }
                        1 -> filterViewModel.priceDialogVisible.update { false }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Reset and Save run as jobs in viewModelScope rather than changing the state
                    // here directly.
                    FilterAction.Reset ->
                        filterViewModel.viewModelScope.launch(block = FilterResetJob(filterViewModel, null))
                    FilterAction.Save ->
                        filterViewModel.viewModelScope.launch(block = FilterSaveJob(filterViewModel, null))
                    FilterAction.Back -> filterViewModel.navigator.navigateUp()
                    is RangeDialogOpened -> when (event.kind.ordinal) {
                        0 -> filterViewModel.areaDialogVisible.update { true }
                        1 -> filterViewModel.priceDialogVisible.update { true }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    is RangeConfirmed -> {
                        // A null input leaves both bounds null, which gives a range with no
                        // limits.
                        val input = event.input
                        // Only positive whole numbers count as bounds
                        val min = input?.min?.toIntOrNull()?.takeIf { it > 0 }
                        // The upper bound follows the same rule, so "0", "-5" or "abc" count as
                        // missing.
                        val max = input?.max?.toIntOrNull()?.takeIf { it > 0 }
                        // Reversed bounds are swapped: a minimum of "500" with a maximum of "200"
                        // gives NumberRange(200, 500). If only one bound is valid, the other stays
                        // null.
                        val range = if (min != null && max != null) {
                            NumberRange(minOf(min, max), maxOf(min, max))
                        } else {
                            NumberRange(min, max)
                        }
                        // The confirmed range is stored, and the dialog of the same kind is then
                        // closed.
                        when (event.kind.ordinal) {
                            0 -> {
                                uiState.update { state ->
                                    when (state.objectType) {
                                        null, ObjectType.Apartment, ObjectType.House -> state.copy(
                                            residentialFilter = state.residentialFilter.copy(areaRange = range)
                                        )
                                        ObjectType.Commercial -> state.copy(
                                            commercialFilter = state.commercialFilter.copy(areaRange = range)
                                        )
                                        // Parking has no area range, so an area confirm changes
                                        // nothing there apart from closing the dialog.
                                        ObjectType.Parking -> state
                                    }
                                }
                                filterViewModel.areaDialogVisible.update { false }
                            }
                            1 -> {
                                uiState.update { state ->
                                    when (state.objectType) {
                                        null, ObjectType.Apartment, ObjectType.House -> state.copy(
                                            residentialFilter = state.residentialFilter.copy(priceRange = range)
                                        )
                                        ObjectType.Commercial -> state.copy(
                                            commercialFilter = state.commercialFilter.copy(priceRange = range)
                                        )
                                        // Price is the one range that parking stores.
                                        ObjectType.Parking -> state.copy(
                                            parkingFilter = state.parkingFilter.copy(priceRange = range)
                                        )
                                    }
                                }
                                filterViewModel.priceDialogVisible.update { false }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // Dismissing location search returns it to the idle state.
                    FilterAction.DismissLocationSearch ->
                        filterViewModel.locationSearchState.update { LocationSearchIdle }
                    FilterAction.DismissHint -> filterViewModel.hintVisible.update { false }
                }
                return Unit
            }
            15 -> {
                val flag = p as Boolean
                val filterViewModel = receiver as FilterViewModel
                // The switch flag is handed to the job unchanged.
                filterViewModel.viewModelScope.launch(block = FilterSwitchJob(filterViewModel, flag, null))
                return Unit
            }
            16 -> {
                val document = p as Document
                val documentViewModel = receiver as DocumentViewModel
                // Opening the document happens inside the job, off this call path.
                documentViewModel.viewModelScope.launch(block = DocumentOpenJob(documentViewModel, document, null))
                return Unit
            }
            17 -> {
                val text = p as String
                val viewingViewModel = receiver as ViewingViewModel
                val arguments = viewingViewModel.arguments
                // The viewing target combines the screen arguments' date and building with the
                // text passed in.
                val date = arguments.date
                val buildingId = arguments.buildingId
                navigate(viewingViewModel.navigator, ViewingTarget(date, text, buildingId))
                return Unit
            }
            18 -> {
                val link = p as String
                val detailsViewModel = receiver as RentableObjectDetailsViewModel
                // The link string is opened as given, with no checks here.
                navigate(detailsViewModel.navigator, LinkTarget(link))
                return Unit
            }
            19 -> {
                val flag = p as Boolean
                val detailsViewModel = receiver as RentableObjectDetailsViewModel
                // The details switch flag is passed to the job unchanged.
                detailsViewModel.viewModelScope.launch(block = DetailsSwitchJob(detailsViewModel, flag, null))
                return Unit
            }
            20 -> {
                val rentableObject = p as RentableObject
                val detailsViewModel = receiver as RentableObjectDetailsViewModel
                // An object without an id starts no action.
                val id = rentableObject.id
                if (id != null) {
                    val action = OpenObjectAction(id)
                    if (id != null) {
                        // The open action uses the same ObjectActionJob as save and unsave, and
                        // gets the object and its id along with it.
                        detailsViewModel.viewModelScope.launch(
                            block = ObjectActionJob(detailsViewModel, action, rentableObject, id, null)
                        )
                    }
                }
                return Unit
            }
            21 -> {
                val rentableObject = p as RentableObject
                val detailsViewModel = receiver as RentableObjectDetailsViewModel
                val id = rentableObject.id
                if (id != null) {
                    // The current status picks the action that flips it: status ordinal 0 saves
                    // the object and ordinal 1 unsaves it. Any other ordinal throws.
                    val action: ObjectAction = when (rentableObject.status.ordinal) {
                        0 -> SaveObjectAction(id)
                        1 -> UnsaveObjectAction(id)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (id != null) {
                        detailsViewModel.viewModelScope.launch(
                            block = ObjectActionJob(detailsViewModel, action, rentableObject, id, null)
                        )
                    }
                }
                return Unit
            }
            22 -> {
                // Unlike functionId 10, a null argument is accepted here and just opens nothing.
                val coordinates = p as Coordinates?
                val detailsViewModel = receiver as RentableObjectDetailsViewModel
                if (coordinates != null) {
                    val latitude = coordinates.latitude
                    val longitude = coordinates.longitude
                    navigate(detailsViewModel.navigator, LocationTarget(latitude, longitude))
                }
                return Unit
            }
            23 -> {
                // The page index comes in as any Number and is cut down to an Int.
                val index = (p as Number).toInt()
                val detailsViewModel = receiver as RentableObjectDetailsViewModel
                detailsViewModel.viewModelScope.launch(block = PageSelectedJob(detailsViewModel, index, null))
                return Unit
            }
            24 -> {
                val index = (p as Number).toInt()
                val detailsViewModel = receiver as RentableObjectDetailsViewModel
                // This runs the same job as functionId 23, with the index converted the same way.
                detailsViewModel.viewModelScope.launch(block = PageSelectedJob(detailsViewModel, index, null))
                return Unit
            }
            25 -> {
                val tab = p as SavedTab
                val savedViewModel = receiver as SavedViewModel
                // Switching tabs runs as a job in viewModelScope.
                savedViewModel.viewModelScope.launch(block = SavedTabJob(savedViewModel, tab, null))
                return Unit
            }
            26 -> {
                val item = p as SavedItemAction
                val savedViewModel = receiver as SavedViewModel
                // The when is used as an expression without else, so SavedItemAction must be
                // covered by exactly these two subtypes for it to compile. Each event carries the
                // same id as its action.
                val event = when (item) {
                    is SearchItemAction -> SearchItemEvent(item.id)
                    is ObjectItemAction -> ObjectItemEvent(item.id)
                }
                // The event is posted and the close trigger fired at once, while the reload is
                // launched last and runs asynchronously after them.
                savedViewModel.events.post(event)
                savedViewModel.closeTrigger.trigger()
                savedViewModel.viewModelScope.launch(block = SavedReloadJob(savedViewModel, null))
                return Unit
            }
            // The saved-tab trigger mapping is handled in selectSavedTab.
            27 -> return selectSavedTab(p)
            // Opening a saved object is handled in openSavedObject.
            28 -> return openSavedObject(p)
            else -> {
                // The default branch covers every functionId not listed above.
                val objectId = (p as ObjectId).value
                val savedViewModel = receiver as SavedViewModel
                // The object id is passed to the job, which runs in viewModelScope.
                savedViewModel.viewModelScope.launch(block = SavedItemJob(savedViewModel, objectId, null))
                return Unit
            }
        }
    }
}
