/*
 * Packs many unrelated callbacks into one Function1 whose branch is fixed by the integer switch
 * given at construction. Every branch casts the invoke argument, target and payload to the types
 * it expects, so the creator must pair each switch value with matching captured values, and a
 * mismatch fails with a ClassCastException at the first cast. Each branch does one of four things:
 * runs a captured callback, emits rows into a Compose LazyListScope, chains a network or
 * repository flow, or builds and returns a view or state object. Target and payload never change,
 * so each call on one instance runs the same branch with the same captured values. Any switch
 * outside 0 to 28 runs the energy contract document branch.
 */
package app.lambdas

import agreements.AdditionalAgreementItem

import android.content.Context
import android.webkit.WebView

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.x1_2
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import booking.BookingSelection

import de.brinolia.wl.functionality.apartment.search.appointments.data.appointments.api.AppointmentsErrorHandler
import de.brinolia.wl.functionality.apartment.search.appointments.data.appointments.api.AppointmentsRequest
import de.brinolia.wl.functionality.apartment.search.appointments.data.appointments.api.AppointmentsRetryPolicy
import de.brinolia.wl.functionality.apartment.search.reservation.data.reservation.api.ReservationApi
import de.brinolia.wl.functionality.apartment.search.reservation.data.reservation.api.ReservationErrorHandler
import de.brinolia.wl.functionality.apartment.search.reservation.data.reservation.api.ReservationRequest
import de.brinolia.wl.functionality.apartment.search.reservation.data.reservation.api.ReservationRetryPolicy
import de.brinolia.wl.functionality.badge.counter.BadgeCounterFlow
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingErrorReason
import de.brinolia.wl.functionality.contract.energy.contract.EnergyContractEmptyHandler
import de.brinolia.wl.functionality.contract.energy.contract.EnergyContractLoader
import de.brinolia.wl.functionality.contract.energy.contract.EnergyContractRepositoryHolder
import de.brinolia.wl.functionality.contract.modernization.ModernizationConfirmationFlow
import de.brinolia.wl.functionality.contract.modernization.ModernizationConfirmationHolder
import de.brinolia.wl.functionality.contract.modernization.ModernizationContractFlow
import de.brinolia.wl.functionality.contract.modernization.ModernizationContractHolder
import de.brinolia.wl.functionality.environment.data.EnvironmentFlow
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.apartmentsearcharea.appointments.AppointmentsItemRenderer
import de.brinolia.wl.ui.apartmentsearcharea.appointments.AppointmentsListHolder
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentsListState
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.DetailsComposables
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.RentableObjectDetailsHolder
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.RentableObjectDetailsRenderer
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsViewModel
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableObjectBookingAction
import de.brinolia.wl.ui.apartmentsearcharea.reservation.state.ReservationBookingAction
import de.brinolia.wl.ui.apartmentsearcharea.reservation.state.ReservationViewModel
import de.brinolia.wl.ui.apartmentsearcharea.start.StartItemRenderer
import de.brinolia.wl.ui.apartmentsearcharea.start.StartListHolder
import de.brinolia.wl.ui.common.BooleanState
import de.brinolia.wl.ui.common.EmptyDisposable
import de.brinolia.wl.ui.common.ViewCallbackHolder
import de.brinolia.wl.ui.common.ViewHolderBinding
import de.brinolia.wl.ui.contract.picker.ContractPickerHolder
import de.brinolia.wl.ui.contract.picker.ContractPickerRenderer
import de.brinolia.wl.ui.contract.picker.state.ContractPickerState
import de.brinolia.wl.ui.contract.picker.state.ContractPickerViewState
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.ConclusionStatusContentRenderer
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.ConclusionStatusFooter
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.ConclusionStatusHeader
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.ConclusionStatusItemRenderer
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.ConclusionStatusKeyFactory
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.StatusConfirmationItem
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.StatusItemContentTypeLambda
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.StatusItemKeyLambda
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.StatusLambdaDispatcher
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusScreenState
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusSectionState
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusState
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.AdditionalAgreementItemContent
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.ListItemMapper
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AdditionalAgreementConfirmAction
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AdditionalAgreementDetailState
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AdditionalAgreementListState
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AdditionalAgreementSaveAction
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.AdditionalCostsHeaderRenderer
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.AdditionalCostsItemRenderer
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.AdditionalCostsKeyProvider
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsListState
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsViewState
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionItems
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractAction
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractActiveState
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractNoneState
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractState
import de.brinolia.wl.ui.contractarea.contracts.energy.EnergyContractEmptyState
import de.brinolia.wl.ui.contractarea.contracts.energy.EnergyContractHeader
import de.brinolia.wl.ui.contractarea.contracts.energy.EnergyContractKeyProvider
import de.brinolia.wl.ui.contractarea.contracts.energy.EnergyContractRenderer
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyContractDocumentState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyContractsListState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyDocumentAction
import de.brinolia.wl.ui.forgot.password.state.ForgotPasswordScreenState
import de.brinolia.wl.ui.forgot.password.state.ForgotPasswordUiState

import dispatch.HandlerDispatcher

import documents.ContractDocumentInfo

import events.ActionEvent

import app.destinations.StartListState

import java.util.Date

import kotlinx.coroutines.flow.E0_2
import kotlinx.coroutines.flow.K_2
import kotlinx.coroutines.flow.U_2

import notifications.FavoriteSearchId
import notifications.NotificationPayload

import rentable.RentableObjectsListState
import rentable.RentableObjectsViewState

import renderers.ItemContentRenderer

import selection.SelectionItem
import selection.SelectionKey

import tasks.PendingTask

import usecases.AppointmentBookingHolder

import video.VideoChapter

import web.WebContentRef

/**
 * Several unrelated callbacks that share one class; [switch] selects the one to run,
 * [target] and [payload] are the values it captured.
 */
class SwitchLambda(
    val switch: Int,
    val target: Any?,
    val payload: Any?
) : Function1<Any?, Any?> {
    /**
     * The return type depends on the branch. Callback branches return Unit, branches 8 and 9
     * return a Boolean, and the flow-building branches, 11, 13 and 23 return the object they
     * build. Several branches cast the input and never use it afterwards, so a wrong input type
     * still throws there.
     */
    override fun invoke(input: Any?): Any? =
        when (switch) {
            // Runs the payload action from the keyboard action only while the form state reports
            // valid input. With invalid input the key press does nothing and Unit is returned.
            0 -> {
                input as KeyboardActionScope
                if ((target as ForgotPasswordUiState).isInputValid) (payload as Function0<Unit>)()
                Unit
            }

            // Works the same way as branch 0, but the validity flag is read through the screen
            // state's form instead of directly from a UI state.
            1 -> {
                input as KeyboardActionScope
                if ((target as ForgotPasswordScreenState).form.isInputValid) (payload as Function0<Unit>)()
                Unit
            }

            // Forwards a checkbox change. The item's id is wrapped in SelectionKey and passed
            // first, with the new checked flag second; an item with id 7 turned on gives
            // target(SelectionKey(7), true).
            2 -> {
                val checked = input as Boolean
                val id = (payload as SelectionItem).id
                (target as Function2<Any?, Any?, Any?>)(SelectionKey(id), checked)
                Unit
            }

            // The Throwable argument is only cast and may be null, so the pending task is removed
            // from the dispatcher's handler whether the caller finished normally or with an error.
            3 -> {
                input as Throwable?
                (target as HandlerDispatcher).handler.removeCallbacks(payload as PendingTask)
                Unit
            }

            // Emits a grouped appointment list: each group adds one header item and then one row
            // per slot. Two groups with 3 and 1 slots produce 2 headers plus 4 rows, 6 entries in
            // all, in group order.
            4 -> {
                val scope = input as LazyListScope
                for (group in (target as AppointmentsListState).groups) {
                    scope.item(
                        content = androidx.compose.runtime.internal.f_2(
                            -2139166598,
                            ItemContentRenderer(group, 7),
                            true
                        )
                    )
                    // The same slots list is given to both the content-type holder and the row
                    // renderer, so index i refers to the same slot in both.
                    val slots = group.slots
                    val size = slots.size
                    val contentType = AppointmentsListHolder(slots)
                    val onClick = payload as Function1<Any?, Any?>
                    val itemContent = androidx.compose.runtime.internal.f_2(
                        -632812321,
                        AppointmentsItemRenderer(slots, onClick),
                        true
                    )
                    // A null key leaves Compose to key rows by position, so row state follows the
                    // index rather than the slot when the list changes.
                    scope.items(
                        /* count = */ size,
                        /* key = */ null,
                        /* contentType = */ contentType,
                        /* itemContent = */ itemContent
                    )
                }
                Unit
            }

            // Follows the same layout as branch 4, but each group also ends with a fixed trailing
            // item, so a group of n objects yields n + 2 entries.
            5 -> {
                val scope = input as LazyListScope
                val rentableObjectsViewState = target as RentableObjectsViewState
                // Only the list state subtype has groups; any other RentableObjectsViewState
                // passed as target throws here before anything is emitted.
                for (group in (rentableObjectsViewState as RentableObjectsListState).groups) {
                    scope.item(
                        content = androidx.compose.runtime.internal.f_2(
                            1670773317,
                            ItemContentRenderer(group, 8),
                            true
                        )
                    )
                    val objects = group.objects
                    val size = objects.size
                    val contentType = RentableObjectDetailsHolder(objects)
                    // Each row renderer also receives the whole view state as well as the objects
                    // and the click callback.
                    val onClick = payload as Function1<Any?, Any?>
                    val itemContent = androidx.compose.runtime.internal.f_2(
                        -632812321,
                        RentableObjectDetailsRenderer(objects, rentableObjectsViewState, onClick),
                        true
                    )
                    scope.items(
                        /* count = */ size,
                        /* key = */ null,
                        /* contentType = */ contentType,
                        /* itemContent = */ itemContent
                    )
                    scope.item(content = DetailsComposables.lambda1)
                }
                Unit
            }

            // Books an appointment. The object and unit ids come from the view model's details and
            // the booking id from the chosen selection. The request is wrapped first with the
            // error handler and then with the booking action, in that order, and that last wrapper
            // is the branch result.
            6 -> {
                val selection = input as BookingSelection
                val viewModel = payload as RentableDetailsViewModel
                val details = viewModel.details
                val objectId = details.objectId
                val unitId = details.unitId
                val holder = target as AppointmentBookingHolder
                val bookingId = selection.bookingId
                val api = holder.repository.api
                val request = NetworkFlows.request(
                    AppointmentsRetryPolicy(2, null),
                    AppointmentsRequest(api, objectId, unitId, bookingId, null)
                )
                val handled = K_2(request, AppointmentsErrorHandler(api, null), 1)
                K_2(handled, RentableObjectBookingAction(viewModel, selection, null), 1)
            }

            // Starts a reservation for the picked date. A request is built only when both the date
            // and the view model's apartment id are non-null. The API instance is reached through
            // two nested fields of the payload, so the payload must have exactly that shape.
            7 -> {
                val date = input as Date?
                var booking: Any? = null
                if (date != null) {
                    val viewModel = target as ReservationViewModel
                    val apartmentId = viewModel.apartment.id
                    if (apartmentId != null) {
                        val api = ((payload as com.google.common.collect.b0_2).e
                                as com.google.android.gms.internal.location.g_2).c as ReservationApi
                        val request = NetworkFlows.request(
                            ReservationRetryPolicy(2, null),
                            ReservationRequest(api, apartmentId, date, null)
                        )
                        val handled = K_2(request, ReservationErrorHandler(api, null), 1)
                        // The result keeps the same order as branch 6: the retrying request, then
                        // the reservation error handler, then the booking action that updates the
                        // view model.
                        booking = K_2(handled, ReservationBookingAction(viewModel, null), 1)
                    }
                }
                // Without a date or an apartment id the result is a failed loading state
                booking ?: EnvironmentFlow(LoadingError(LoadingErrorReason(null, 3)), 9)
            }

            // Hands the captured list to the callback whatever the event is, and always returns
            // true.
            8 -> {
                input as ActionEvent
                (target as Function1<Any?, Any?>)(payload as List<*>)
                true
            }

            // Opens a saved search from a notification. When the payload carries a favorite search
            // id, the callback receives it wrapped in FavoriteSearchId and the branch returns
            // true; with a null id the callback is not called and the result is false.
            9 -> {
                input as ActionEvent
                val searchId = (target as NotificationPayload).favoriteSearchId
                val result = if (searchId != null) {
                    (payload as Function1<Any?, Any?>)(FavoriteSearchId(searchId))
                    Unit
                } else {
                    null
                }
                // result is Unit only on the non-null path, so this comparison turns "callback
                // ran" into the Boolean return value.
                result != null
            }

            // Emits the start list as one flat block of rows with no header or footer. The
            // renderer gets the entries, the full state and the click callback.
            10 -> {
                val scope = input as LazyListScope
                val startListState = target as StartListState
                val entries = startListState.entries
                val size = entries.size
                val contentType = StartListHolder(entries)
                val onClick = payload as Function1<Any?, Any?>
                val itemContent = androidx.compose.runtime.internal.f_2(
                    -632812321,
                    StartItemRenderer(entries, startListState, onClick),
                    true
                )
                scope.items(
                    /* count = */ size,
                    /* key = */ null,
                    /* contentType = */ contentType,
                    /* itemContent = */ itemContent
                )
                Unit
            }

            // Builds a fresh BooleanState from the captured target, the new value and the captured
            // state object, and returns it; no callback is run.
            11 -> {
                val value = input as Boolean
                val state = payload as x1_2
                BooleanState(target, value, state)
            }

            // A null content reference is ignored. Otherwise the callback receives the captured
            // WebView first and the reference second.
            12 -> {
                val webContentRef = input as WebContentRef?
                if (webContentRef != null) {
                    (target as Function2<Any?, Any?, Any?>)(payload as WebView, webContentRef)
                }
                Unit
            }

            // Runs as a DisposableEffect body. The callback holder is assigned before update() so
            // that the update already sees the new holder. The branch returns an EmptyDisposable
            // and does not reset the holder itself.
            13 -> {
                input as DisposableEffectScope
                val binding = target as ViewHolderBinding
                binding.callbackHolder = payload as ViewCallbackHolder
                binding.update()
                EmptyDisposable()
            }

            // Runs the payload action only when the kotlin.text helper accepts the given url
            // against the captured string, with false as its third argument. In every other case
            // it returns Unit with no effect.
            14 -> {
                val url = input as String
                if (kotlin.text.p_2.c0(url, target as String, false)) (payload as Function0<Unit>)()
                Unit
            }

            // Emits one row per contract with no header. Unlike the other list branches, the click
            // callback here takes two arguments.
            15 -> {
                val scope = input as LazyListScope
                val contractPickerViewState = target as ContractPickerViewState
                // The target must be the loaded picker state, because the contracts are read from
                // its content; any other view state throws here.
                val contracts = (contractPickerViewState as ContractPickerState).content.contracts
                val size = contracts.size
                val contentType = ContractPickerHolder(contracts)
                val onClick = payload as Function2<Any?, Any?, Any?>
                val itemContent = androidx.compose.runtime.internal.f_2(
                    -632812321,
                    ContractPickerRenderer(contracts, contractPickerViewState, onClick),
                    true
                )
                scope.items(
                    /* count = */ size,
                    /* key = */ null,
                    /* contentType = */ contentType,
                    /* itemContent = */ itemContent
                )
                Unit
            }

            // Emits confirmation rows with explicit keys built from the items, so Compose can keep
            // each row's state tied to its item rather than to its position.
            16 -> {
                val scope = input as LazyListScope
                val items = (target as ConclusionStatusState).items
                val dispatcher = StatusLambdaDispatcher(0)
                val size = items.size
                val key = StatusItemKeyLambda(dispatcher, items)
                val contentType = StatusItemContentTypeLambda(items)
                val onClick = payload as Function1<Any?, Any?>
                val itemContent = androidx.compose.runtime.internal.f_2(
                    -632812321,
                    StatusConfirmationItem(items, onClick),
                    true
                )
                scope.items(
                    /* count = */ size,
                    /* key = */ key,
                    /* contentType = */ contentType,
                    /* itemContent = */ itemContent
                )
                Unit
            }

            // Emits a fixed layout in this order: two header items built from the same state with
            // variants 0 and 1, then one keyed row per item, then a footer. Three items yield 3 +
            // 3 = 6 entries.
            17 -> {
                val scope = input as LazyListScope
                val conclusionStatusScreenState = target as ConclusionStatusScreenState
                scope.item(
                    content = androidx.compose.runtime.internal.f_2(
                        -157421,
                        ConclusionStatusHeader(conclusionStatusScreenState, 0),
                        true
                    )
                )
                scope.item(
                    content = androidx.compose.runtime.internal.f_2(
                        -1262082294,
                        ConclusionStatusHeader(conclusionStatusScreenState, 1),
                        true
                    )
                )
                // The rows need the section subtype of the screen state; the headers above accept
                // any ConclusionStatusScreenState.
                val items = (conclusionStatusScreenState as ConclusionStatusSectionState).items
                val dispatcher = StatusLambdaDispatcher(1)
                val size = items.size
                val key = ConclusionStatusItemRenderer(dispatcher, items)
                val contentType = ConclusionStatusKeyFactory(items)
                val onFilterClick = payload as Function1<Any?, Any?>
                val itemContent = androidx.compose.runtime.internal.f_2(
                    -632812321,
                    ConclusionStatusContentRenderer(items, onFilterClick),
                    true
                )
                scope.items(
                    /* count = */ size,
                    /* key = */ key,
                    /* contentType = */ contentType,
                    /* itemContent = */ itemContent
                )
                scope.item(content = ConclusionStatusFooter.content)
                Unit
            }

            // Toggles an agreement answer by building a new item that copies every field except
            // checked, so the captured item stays unchanged. The constructor takes isRequired
            // before checked and answerGroup last, which differs from the order the fields are
            // read above.
            18 -> {
                val checked = input as Boolean
                val item = payload as AdditionalAgreementItem
                val articleId = item.articleId
                val label = item.label
                val answerGroup = item.answerGroup
                val isRequired = item.isRequired
                (target as Function1<Any?, Any?>)(
                    AdditionalAgreementItem(articleId, label, isRequired, checked, answerGroup)
                )
                Unit
            }

            // Emits agreement rows with positional keys and no header. The same callback is cast
            // again to a typed function for the row content.
            19 -> {
                val scope = input as LazyListScope
                val items = (target as AdditionalAgreementListState).items
                val size = items.size
                val contentType = ListItemMapper(items)
                val onClick = payload as Function1<Any?, Any?>
                val itemContent = androidx.compose.runtime.internal.f_2(
                    -632812321,
                    AdditionalAgreementItemContent(items, onClick as (agreements.AdditionalAgreement) -> Unit),
                    true
                )
                scope.items(
                    /* count = */ size,
                    /* key = */ null,
                    /* contentType = */ contentType,
                    /* itemContent = */ itemContent
                )
                Unit
            }

            // Saves an agreement entry. The entered title and the agreement id from the detail
            // state feed the chain: the repository's contracts counter flow and the modernization
            // contract flow are combined first, then wrapped with the save action that carries the
            // title.
            20 -> {
                val title = input as String
                val detailState = payload as AdditionalAgreementDetailState
                val agreementId = detailState.details.agreementId
                val holder = target as ModernizationContractHolder
                val contracts = holder.repository.contracts
                val flow = kotlinx.coroutines.flow.m_2.D(
                    BadgeCounterFlow(contracts, 19),
                    ModernizationContractFlow(null, holder, agreementId)
                )
                K_2(flow, AdditionalAgreementSaveAction(detailState, title, null), 1)
            }

            // Confirms an agreement. Only the map values are used, collected in the map's
            // iteration order; the keys are dropped. An empty map still starts the request, with
            // an empty list.
            21 -> {
                val confirmationItems = input as Map<*, *>
                val detailState = payload as AdditionalAgreementDetailState
                val agreementId = detailState.details.agreementId
                // The list is pre-sized to the map size, because each entry adds exactly one item.
                val items = ArrayList<AdditionalAgreementItem>(confirmationItems.size)
                for (entry in confirmationItems.entries) {
                    items.add(entry.value as AdditionalAgreementItem)
                }
                val holder = target as ModernizationConfirmationHolder
                val contracts = holder.repository.contracts
                val flow = kotlinx.coroutines.flow.m_2.D(
                    BadgeCounterFlow(contracts, 17),
                    ModernizationConfirmationFlow(null, holder, agreementId, items)
                )
                K_2(flow, AdditionalAgreementConfirmAction(detailState, null), 1)
            }

            // Emits the additional costs screen: two header items from the same state with
            // variants 0 and 1, then one row per document, with no footer. Four documents yield 6
            // entries.
            22 -> {
                val scope = input as LazyListScope
                val additionalCostsViewState = target as AdditionalCostsViewState
                scope.item(
                    content = androidx.compose.runtime.internal.f_2(
                        -1128633342,
                        AdditionalCostsHeaderRenderer(additionalCostsViewState, 0),
                        true
                    )
                )
                scope.item(
                    content = androidx.compose.runtime.internal.f_2(
                        1426754347,
                        AdditionalCostsHeaderRenderer(additionalCostsViewState, 1),
                        true
                    )
                )
                // The document rows need the list subtype; the headers above accept any
                // AdditionalCostsViewState.
                val documents = (additionalCostsViewState as AdditionalCostsListState).content.documents
                val size = documents.size
                val contentType = AdditionalCostsKeyProvider(documents)
                val onDownloadClick = payload as Function1<Any?, Any?>
                val itemContent = androidx.compose.runtime.internal.f_2(
                    -632812321,
                    AdditionalCostsItemRenderer(documents, onDownloadClick),
                    true
                )
                scope.items(
                    /* count = */ size,
                    /* key = */ null,
                    /* contentType = */ contentType,
                    /* itemContent = */ itemContent
                )
                Unit
            }

            // Creates the player view with the captured context, not the one passed in, which is
            // only cast. The captured player is attached, the built-in controls are turned off,
            // and the view is returned.
            23 -> {
                input as Context
                PlayerView(target as Context).apply {
                    player = payload as ExoPlayer
                    useController = false
                }
            }

            // Converts the measured pixel height to dp with the captured density and writes it to
            // the state. For example, 300 px at density 2.0 stores 150.dp, and a later write
            // replaces the earlier value.
            24 -> {
                val coordinates = input as LayoutCoordinates
                val height = coordinates.size.height
                // Stores the measured height converted to dp
                val heightDp = with(target as Density) { height.toDp() }
                (payload as MutableState<Dp>).value = heightDp
                Unit
            }

            // The target callback receives the chapter first, and only after it returns is the
            // payload called with 5 and the chapter's start position in milliseconds.
            25 -> {
                val chapter = input as VideoChapter
                (target as Function1<Any?, Any?>)(chapter)
                (payload as C1.e_2).E(5, chapter.positionMs)
                Unit
            }

            // Looks up the selected label's position with indexOf and passes the index and the
            // label on. With labels [a, b, c] and "b" the call is (1, "b"); a label not in the
            // list gives -1.
            26 -> {
                val selected = input as String
                val index: Int = (payload as ConsumptionItems).labels.indexOf(selected)
                (target as Function2<Any?, Any?, Any?>)(index, selected)
                Unit
            }

            // Maps the contract state to an action on a keyboard action. ContractNoneState is
            // matched by equality and ContractActiveState by type. Any other state throws
            // NoWhenBranchMatchedException before the callback runs.
            27 -> {
                input as KeyboardActionScope
                val contract = payload as ContractState
                val action = when {
                    contract == ContractNoneState -> ContractAction.NO_CONTRACT
                    contract is ContractActiveState -> ContractAction.ACTIVE_CONTRACT
                    else -> throw NoWhenBranchMatchedException()
                }
                (target as Function1<Any?, Any?>)(action)
                Unit
            }

            // Emits energy contract rows. Each row is keyed through the key builder when the list
            // is non-empty. When the list is empty and not loading, a single empty-state item is
            // shown; when it is empty and still loading, nothing is emitted.
            28 -> {
                val scope = input as LazyListScope
                val listState = target as EnergyContractsListState
                val empty = listState.contracts.isEmpty()
                val contracts = listState.contracts
                if (!empty) {
                    val dispatcher = StatusLambdaDispatcher(10)
                    val size = contracts.size
                    val key = EnergyContractHeader(dispatcher, contracts)
                    val contentType = EnergyContractKeyProvider(contracts)
                    val onClick = payload as Function1<Any?, Any?>
                    val itemContent = androidx.compose.runtime.internal.f_2(
                        -632812321,
                        EnergyContractRenderer(contracts, onClick),
                        true
                    )
                    scope.items(
                        /* count = */ size,
                        /* key = */ key,
                        /* contentType = */ contentType,
                        /* itemContent = */ itemContent
                    )
                }
                // This condition can only be true when the block above was skipped, so rows and
                // the empty-state item never appear together.
                if (contracts.isEmpty() && !listState.isLoading) {
                    scope.item(content = EnergyContractEmptyState.content)
                }
                Unit
            }

            else -> {
                // Any switch other than 0 to 28 runs this branch. It opens a contract document by
                // combining the repository's contracts counter flow with a loader for the contract
                // id, document id and archive id from the input. The result is then passed through
                // the empty handler and two further wrappers, with the document action outermost.
                val documentInfo = input as ContractDocumentInfo
                val documentState = payload as EnergyContractDocumentState
                val contractId = documentState.contract.id
                val holder = target as EnergyContractRepositoryHolder
                val documentId = documentInfo.documentId
                val archiveId = documentInfo.archiveId
                val contracts = holder.repository.contracts
                val flow = kotlinx.coroutines.flow.m_2.D(
                    BadgeCounterFlow(contracts, 13),
                    EnergyContractLoader(null, holder, contractId, documentId, archiveId)
                )
                val emptyHandler = EnergyContractEmptyHandler(3, null)
                val handled = U_2(flow, emptyHandler, null)
                val wrapped = E0_2(handled)
                K_2(wrapped, EnergyDocumentAction(documentState, null), 1)
            }
        }
}
