/*
 * Turns a bound receiver plus an integer kind into one callable action. The constructor passes its
 * first six arguments unchanged to FunctionReferenceImpl and keeps only kind for itself, so one
 * class serves many screens. invoke casts the stored receiver to the view model or state type that
 * kind expects. It then runs that type's action, launches one of its coroutines in its
 * viewModelScope, or drives its navigator. Callers must pair each kind with a receiver of the
 * matching type, because a mismatch only shows up as a ClassCastException when invoke runs.
 */
package de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl
import app.navigation.destinations.FullscreenGalleryDestination
import wl.ui.composables.NavigationHelper
import app.alrolia.nav.ContractOfferPlainDestination
import ui.state.OfferList
import ui.state.RetryState
import searchroutes.ApartmentSearchRoute
import searchstate.SearchLoaded
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsActions
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsCoroutine
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedApartmentSearchViewModel
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedSearchReloadCoroutine
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedSearchRemoveCoroutine
import de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.ApartmentSearchContinueCoroutine
import de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.ApartmentSearchReloadCoroutine
import de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.ApartmentSearchStartCoroutine
import de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.ApartmentSearchStartState
import de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.ApartmentSearchStartViewModel
import de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.ApartmentSearchSubmitCoroutine
import de.brinolia.wl.ui.app.rating.feedback.state.FeedbackResultViewModel
import de.brinolia.wl.ui.app.rating.feedback.state.FeedbackViewModel
import de.brinolia.wl.ui.common.ActionLambda
import de.brinolia.wl.ui.common.state.CommonWebViewModel
import de.brinolia.wl.ui.contract.offers.state.ContractOfferAcceptViewModel
import de.brinolia.wl.ui.contract.offers.state.ContractOfferConfirmViewModel
import de.brinolia.wl.ui.contract.offers.state.ContractOfferCoroutine
import de.brinolia.wl.ui.contract.offers.state.ContractOfferDetailViewModel
import de.brinolia.wl.ui.contract.offers.state.ContractOfferDialogViewModel
import de.brinolia.wl.ui.contract.offers.state.AlroLiaViewModel

// Bound function references to view model actions, dispatched by [kind].
class DetailsActionFunction(
    arity: Int,
    receiver: Any?,
    ownerClass: java.lang.Class<*>?,
    functionName: String?,
    signature: String?,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, functionName, signature, flags), kotlin.jvm.functions.Function0<Any?> {

    /**
     * The suppression covers the casts of coroutine objects to suspend CoroutineScope.() -> Unit.
     * Every launch here is fire-and-forget, so invoke returns as soon as a coroutine is started
     * and never waits for its result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kinds 0 to 28 each have their own branch. Any other value, including negative ones,
        // falls through to the last branch, which needs a AlroLiaViewModel receiver.
        when (kind) {
            // Kinds 0 to 3 all expect a RentableDetailsActions receiver, and kind 0 runs its
            // action directly without any coroutine.
            0 -> (this.receiver as RentableDetailsActions).action.execute()
            1 -> {
                val vm = this.receiver as RentableDetailsActions
                // viewModelScope ties the coroutine to the receiver's lifecycle, so it is
                // cancelled when that view model is cleared rather than outliving the screen.
                vm.viewModelScope.launch(block = RentableDetailsCoroutine(vm, null) as suspend CoroutineScope.() -> Unit)
            }
            2 -> {
                // Kind 2 goes through NavigationHelper.navigateTo, while kind 3 calls navigateUp
                // on the same navigator directly.
                val nav = (this.receiver as RentableDetailsActions).navigator
                NavigationHelper.navigateTo(nav, FullscreenGalleryDestination)
            }
            3 -> (this.receiver as RentableDetailsActions).navigator.navigateUp()
            // Kinds 4 to 6 share a SavedApartmentSearchViewModel receiver: 4 runs its action, 5
            // launches the reload coroutine and 6 launches the remove coroutine.
            4 -> (this.receiver as SavedApartmentSearchViewModel).action.execute()
            5 -> {
                val vm = this.receiver as SavedApartmentSearchViewModel
                vm.viewModelScope.launch(block = SavedSearchReloadCoroutine(vm, null) as suspend CoroutineScope.() -> Unit)
            }
            6 -> {
                val vm = this.receiver as SavedApartmentSearchViewModel
                vm.viewModelScope.launch(block = SavedSearchRemoveCoroutine(vm, null) as suspend CoroutineScope.() -> Unit)
            }
            7 -> {
                // Kinds 7 and 8 take an ApartmentSearchStartViewModel, while kinds 9 to 13 take an
                // ApartmentSearchStartState, and the two receiver types cannot be swapped without
                // a ClassCastException.
                val vm = this.receiver as ApartmentSearchStartViewModel
                vm.viewModelScope.launch(block = ApartmentSearchStartCoroutine(vm, null) as suspend CoroutineScope.() -> Unit)
            }
            8 -> (this.receiver as ApartmentSearchStartViewModel).navigator.navigateUp()
            9 -> {
                val state = this.receiver as ApartmentSearchStartState
                // Hands RetryState.INSTANCE to NavigationHelper.replaceWith, unlike kind 12, which
                // uses navigateTo with ApartmentSearchRoute.
                NavigationHelper.replaceWith(state.navigator, RetryState.INSTANCE)
            }
            10 -> {
                val state = this.receiver as ApartmentSearchStartState
                state.viewModelScope.launch(block = ApartmentSearchReloadCoroutine(state, null) as suspend CoroutineScope.() -> Unit)
            }
            11 -> {
                val state = this.receiver as ApartmentSearchStartState
                // The action runs first and uiState is read afterwards, so the check sees whatever
                // state execute leaves behind.
                state.action.execute()
                // Example: if uiState.value is a SearchLoaded after execute, the continue
                // coroutine is launched. For any other value, including null, kind 11 ends after
                // the action.
                if (state.uiState.value is SearchLoaded) {
                    state.viewModelScope.launch(block = ApartmentSearchContinueCoroutine(state, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            12 -> {
                val state = this.receiver as ApartmentSearchStartState
                NavigationHelper.navigateTo(state.navigator, ApartmentSearchRoute)
            }
            13 -> {
                val state = this.receiver as ApartmentSearchStartState
                state.viewModelScope.launch(block = ApartmentSearchSubmitCoroutine(state, null) as suspend CoroutineScope.() -> Unit)
            }
            // Kinds 14 to 16 use a FeedbackViewModel: 14 runs the primary action, 15 the secondary
            // one, and 16 navigates up. Kinds 17 and 18 only navigate up on their own receiver
            // types.
            14 -> (this.receiver as FeedbackViewModel).primaryAction.execute()
            15 -> (this.receiver as FeedbackViewModel).secondaryAction.execute()
            16 -> (this.receiver as FeedbackViewModel).navigator.navigateUp()
            17 -> (this.receiver as FeedbackResultViewModel).navigator.navigateUp()
            18 -> (this.receiver as CommonWebViewModel).navigator.navigateUp()
            19 -> {
                val vm = this.receiver as ContractOfferConfirmViewModel
                // ActionLambda(22) goes along as the second argument of this navigation.
                vm.navigator.navigateTo(
                    ContractOfferPlainDestination.THANK_YOU,
                    ActionLambda(22),
                )
            }
            20 -> (this.receiver as ContractOfferConfirmViewModel).navigator.navigateUp()
            21 -> {
                val vm = this.receiver as ContractOfferDetailViewModel
                // Kinds 21 and 22 make the same call, with an OfferList built from false and
                // ActionLambda(20).
                vm.navigator.navigate(OfferList(false), ActionLambda(20))
            }
            22 -> {
                val vm = this.receiver as ContractOfferDetailViewModel
                vm.navigator.navigate(OfferList(false), ActionLambda(20))
            }
            // Kinds 23 to 25 take a ContractOfferDialogViewModel. Kind 25 differs from 24 only by
            // the dialogVisible call it makes before navigating up.
            23 -> (this.receiver as ContractOfferDialogViewModel).action.execute()
            24 -> (this.receiver as ContractOfferDialogViewModel).navigator.navigateUp()
            25 -> {
                val vm = this.receiver as ContractOfferDialogViewModel
                vm.dialogVisible.n(null, false)
                vm.navigator.navigateUp()
            }
            26 -> {
                val vm = this.receiver as ContractOfferAcceptViewModel
                // Kinds 26 to 28 all launch ContractOfferCoroutine and then navigate at once.
                // launch does not suspend, so the navigation happens without waiting for the
                // coroutine to finish.
                vm.viewModelScope.launch(block = ContractOfferCoroutine(vm, null) as suspend CoroutineScope.() -> Unit)
                vm.navigator.navigateUp()
            }
            27 -> {
                val vm = this.receiver as ContractOfferAcceptViewModel
                vm.viewModelScope.launch(block = ContractOfferCoroutine(vm, null) as suspend CoroutineScope.() -> Unit)
                // Unlike 26 and 28, kind 27 moves to an OfferList built with true and passes
                // ActionLambda(23).
                vm.navigator.navigate(OfferList(true), ActionLambda(23))
            }
            28 -> {
                val vm = this.receiver as ContractOfferAcceptViewModel
                vm.viewModelScope.launch(block = ContractOfferCoroutine(vm, null) as suspend CoroutineScope.() -> Unit)
                vm.navigator.navigateUp()
            }
            else -> {
                val vm = this.receiver as AlroLiaViewModel
                // The primary action always runs before the secondary one.
                vm.primaryAction.execute()
                vm.secondaryAction.execute()
            }
        }
    }
}
