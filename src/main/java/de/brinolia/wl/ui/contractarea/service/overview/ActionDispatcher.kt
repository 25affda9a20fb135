/*
 * Runs one of a fixed set of screen actions, chosen by the integer action, against the receiver
 * bound through FunctionReferenceImpl. Because it is a () -> Any?, it can be passed wherever a
 * no-argument callback is expected. invoke casts that receiver to the view model type that belongs
 * to the code. It then navigates up, fires an event, updates a state flow, navigates to a
 * destination, or launches a coroutine in that view model's scope. If the receiver has the wrong
 * type for the code, the cast throws ClassCastException.
 */
package de.brinolia.wl.ui.contractarea.service.overview

import androidx.lifecycle.viewModelScope
import de.brinolia.wl.ui.contractarea.service.overview.state.ContractOverviewPrepareCoroutine
import de.brinolia.wl.ui.contractarea.service.overview.state.ContractOverviewReloadCoroutine
import de.brinolia.wl.ui.contractarea.service.overview.state.ContractOverviewViewModel
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceOverviewLoadCoroutine
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceOverviewViewModel
import de.brinolia.wl.ui.contractarea.service.request.RequestSubmitCoroutine
import de.brinolia.wl.ui.contractarea.service.request.RequestViewModel
import de.brinolia.wl.ui.contractarea.splash.state.SplashViewModel
import de.brinolia.wl.ui.contractarea.start.state.ContractStartMenuViewModel
import de.brinolia.wl.ui.contractarea.start.state.ContractStartOptionsViewModel
import de.brinolia.wl.ui.contractarea.start.state.ContractStartViewModel
import de.brinolia.wl.ui.district.state.DistrictDetailViewModel
import de.brinolia.wl.ui.district.state.DistrictMapViewModel
import de.brinolia.wl.ui.district.state.DistrictSearchViewModel
import de.brinolia.wl.ui.district.state.DistrictViewModel
import destinations.ContractOverviewFollowUpDestination
import destinations.OptionsPrimaryDestination
import destinations.OptionsSecondaryDestination
import destinations.OptionsTertiaryDestination
import destinations.StartAreaDestination
import districtnav.DistrictRoute
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import wl.ui.composables.NavigationHelper
import requeststate.ReadyRequestState
import startnav.StartOptionsRoute

/**
 * Bound function reference to a view model action; [action] selects which action runs.
 */
class ActionDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val action: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {

    /**
     * Returns Unit, which satisfies the () -> Any? result type; nothing is computed for the
     * caller, and every effect lands on the view model.
     */
    override fun invoke() {
        // Receiver types by code: 0–1 ServiceOverviewViewModel, 2–4 ContractOverviewViewModel, 5–7
        // RequestViewModel, 8–9 SplashViewModel, 10–11 ContractStartViewModel, 12–15
        // ContractStartMenuViewModel, 16–20 ContractStartOptionsViewModel, 21–22
        // DistrictViewModel, 23–24 DistrictMapViewModel and 25–28 DistrictDetailViewModel. Any
        // other value, negative ones included, falls to the last branch and closes a
        // DistrictSearchViewModel.
        when (action) {
            0 -> (receiver as ServiceOverviewViewModel).navigator.navigateUp()

            1 -> {
                val viewModel = receiver as ServiceOverviewViewModel
                // launch returns at once, so invoke finishes before the load does, and the work is
                // cancelled with viewModelScope when the view model is cleared.
                viewModel.viewModelScope.launch { ServiceOverviewLoadCoroutine(viewModel) }
            }

            2 -> (receiver as ContractOverviewViewModel).closeEvent.trigger()

            3 -> {
                val viewModel = receiver as ContractOverviewViewModel
                // The prepare coroutine is only started here; the navigation on the next line runs
                // in the same call without waiting for it to finish.
                viewModel.viewModelScope.launch { ContractOverviewPrepareCoroutine(viewModel) }
                NavigationHelper.navigate(viewModel.navigator, ContractOverviewFollowUpDestination)
            }

            4 -> {
                val viewModel = receiver as ContractOverviewViewModel
                viewModel.viewModelScope.launch { ContractOverviewReloadCoroutine(viewModel) }
            }

            5 -> (receiver as RequestViewModel).navigator.navigateUp()

            6 -> {
                val viewModel = receiver as RequestViewModel
                // Only continue when the request is in its ready state
                if (viewModel.formState.stateFlow.value is ReadyRequestState) {
                    // In any other state the tap does nothing, and the state is read once when
                    // invoke runs, not again inside the launched submit.
                    viewModel.viewModelScope.launch { RequestSubmitCoroutine(viewModel) }
                }
            }

            // Same effect as code 5; both codes navigate up.
            7 -> (receiver as RequestViewModel).navigator.navigateUp()

            8 -> (receiver as SplashViewModel).finishEvent.trigger()

            // update sets the flag to true whatever its old value, so repeated taps leave it true.
            9 -> (receiver as SplashViewModel).isConfirmed.update { true }

            10 -> (receiver as ContractStartViewModel).navigator.navigateUp()

            11 -> (receiver as ContractStartViewModel).refreshEvent.trigger()

            12 -> (receiver as ContractStartMenuViewModel).navigator.navigateUp()

            13 -> {
                val viewModel = receiver as ContractStartMenuViewModel
                NavigationHelper.navigate(viewModel.navigator, StartAreaDestination.PRIMARY)
            }

            14 -> {
                val viewModel = receiver as ContractStartMenuViewModel
                NavigationHelper.navigate(viewModel.navigator, StartAreaDestination.SECONDARY)
            }

            15 -> {
                val viewModel = receiver as ContractStartMenuViewModel
                // dismissEvent fires before finishEvent; code 17 keeps the same order on
                // ContractStartOptionsViewModel.
                viewModel.dismissEvent.trigger()
                viewModel.finishEvent.trigger()
            }

            16 -> {
                val viewModel = receiver as ContractStartOptionsViewModel
                // Uses navigateTo with a route, unlike the navigate calls with destinations in
                // codes 13, 14 and 18–20.
                NavigationHelper.navigateTo(viewModel.navigator, StartOptionsRoute)
            }

            17 -> {
                val viewModel = receiver as ContractStartOptionsViewModel
                viewModel.dismissEvent.trigger()
                viewModel.finishEvent.trigger()
            }

            18 -> {
                val viewModel = receiver as ContractStartOptionsViewModel
                NavigationHelper.navigate(viewModel.navigator, OptionsPrimaryDestination)
            }

            19 -> {
                val viewModel = receiver as ContractStartOptionsViewModel
                NavigationHelper.navigate(viewModel.navigator, OptionsSecondaryDestination)
            }

            20 -> {
                val viewModel = receiver as ContractStartOptionsViewModel
                NavigationHelper.navigate(viewModel.navigator, OptionsTertiaryDestination)
            }

            21 -> (receiver as DistrictViewModel).closeEvent.trigger()

            22 -> {
                val viewModel = receiver as DistrictViewModel
                // Worked case: with a selection open, the first back press only clears it and a
                // second press navigates up.
                val selection = viewModel.selection
                // Clear an open selection first, otherwise leave the screen
                if (selection.value != null) {
                    selection.update { null }
                } else {
                    viewModel.navigator.navigateUp()
                }
            }

            23 -> (receiver as DistrictMapViewModel).refreshEvent.trigger()

            24 -> (receiver as DistrictMapViewModel).navigator.navigateUp()

            25 -> {
                val viewModel = receiver as DistrictDetailViewModel
                // Codes 25 and 26 differ only in the DistrictRoute constant passed.
                NavigationHelper.navigateTo(viewModel.navigator, DistrictRoute.PRIMARY)
            }

            26 -> {
                val viewModel = receiver as DistrictDetailViewModel
                NavigationHelper.navigateTo(viewModel.navigator, DistrictRoute.SECONDARY)
            }

            27 -> (receiver as DistrictDetailViewModel).closeEvent.trigger()

            28 -> (receiver as DistrictDetailViewModel).navigator.navigateUp()

            else -> (receiver as DistrictSearchViewModel).closeEvent.trigger()
        }
    }
}
