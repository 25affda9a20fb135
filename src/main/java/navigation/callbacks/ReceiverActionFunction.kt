/*
 * Turns one screen callback into a parameterless function: the index and receiver are fixed at
 * construction, and each invoke casts the receiver to the class its branch needs, then logs
 * events, navigates, or launches a coroutine. Because the receiver is typed Any, the caller must
 * pair each index with an object of the matching class; a mismatch throws ClassCastException when
 * invoked, not when constructed. Branches are grouped by receiver: file upload, welcome, document
 * hints, profile data, lawsuit hints, account, landing page, profile income and prepayment.
 */
package navigation.callbacks

import androidx.lifecycle.viewModelScope

import de.brinolia.wl.ui.apartmentsearcharea.more.state.CustomDocumentUploadGranted
import de.brinolia.wl.ui.apartmentsearcharea.more.state.CustomDocumentUploadRequested
import de.brinolia.wl.ui.apartmentsearcharea.more.state.FileUploadLambda
import de.brinolia.wl.ui.apartmentsearcharea.profiledata.state.ProfileDataViewModel
import de.brinolia.wl.ui.apartmentsearcharea.profileincome.state.ProfileIncomeViewModel
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.StatusLambdaDispatcher
import de.brinolia.wl.ui.contractarea.contract.conclusion.welcome.state.WelcomeState
import de.brinolia.wl.ui.contractarea.contracts.account.state.AccountState
import de.brinolia.wl.ui.contractarea.contracts.prepayment.state.PrepaymentViewModel
import de.brinolia.wl.ui.former.renter.documents.hints.state.DocumentsHintsState
import de.brinolia.wl.ui.former.renter.lawsuit.hints.state.LawsuitHintsState
import de.brinolia.wl.ui.landingpage.state.LandingPageViewModel

import destinations.ContractConclusionDestination

import kotlinx.coroutines.launch

import navtargets.Destination

import routes.DestinationGroup
import routes.PrepayRedirect
import routes.Route
import routes.TransferableDepositRedirect

import wl.ui.composables.navigateTo
import wl.ui.composables.navigateToDestination

/** Runs the UI callback selected by [callbackIndex] on its bound [receiver]. */
class ReceiverActionFunction(
    private val callbackIndex: Int,
    private val receiver: Any
) : () -> Unit {
    override fun invoke() {
        // Indices 0 to 28 have their own branches; any other value, negatives included, reaches
        // the else branch and is cast to PrepaymentViewModel.
        when (callbackIndex) {
            0 -> {
                val viewModel = receiver as FileUploadLambda
                // The block runs in viewModelScope, so it is cancelled when the view model is
                // cleared, and invoke returns without waiting for it.
                viewModel.viewModelScope.launch(block = CustomDocumentUploadGranted(viewModel, null))
            }

            1 -> {
                val viewModel = receiver as FileUploadLambda
                // Same launch pattern as index 0, with the upload-requested block instead of the
                // granted one.
                viewModel.viewModelScope.launch(block = CustomDocumentUploadRequested(viewModel, null))
            }

            // Index 2 expects the same receiver class as 0 and 1 but only logs an event.
            2 -> (receiver as FileUploadLambda).orderLegalAdviceClosedEvent.log()
            3 -> {
                val welcomeState = receiver as WelcomeState
                // The contract id comes from the welcome state's navigation arguments; the false
                // flag is passed on as given.
                val direction = ContractConclusionDestination.direction(welcomeState.navArgs.contractId, false)
                welcomeState.navigator.navigate(direction, StatusLambdaDispatcher(2))
            }

            4 -> (receiver as WelcomeState).preContractAddressProofClosedEvent.log()
            5 -> (receiver as DocumentsHintsState).documentPrepareHintsClosedEvent.log()
            6 -> (receiver as DocumentsHintsState).navigator.navigateUp()
            7 -> (receiver as ProfileDataViewModel).editProfileCompletenessBoxClosedEvent.log()
            8 -> (receiver as ProfileDataViewModel).editProfileCompletenessHintClickedEvent.log()
            9 -> (receiver as ProfileDataViewModel).navigator.navigateUp()
            10 -> (receiver as LawsuitHintsState).lawsuitContractClickedTrackerEvent.log()
            11 -> (receiver as LawsuitHintsState).lawsuitContractClickedAnalyticsEvent.log()
            12 -> (receiver as LawsuitHintsState).navigator.navigateUp()
            // Indices 13 to 20 all expect an AccountState; 13, 17 and 18 go to a Destination,
            // while 14 and 16 go to redirect routes.
            13 -> (receiver as AccountState).navigator.navigateToDestination(
                Destination.Overview
            )

            14 -> (receiver as AccountState).navigator.navigateTo(TransferableDepositRedirect)
            15 -> (receiver as AccountState).transferableDepositEditEvent.log()
            16 -> (receiver as AccountState).navigator.navigateTo(PrepayRedirect)
            17 -> (receiver as AccountState).navigator.navigateToDestination(
                Destination.Statements
            )

            18 -> (receiver as AccountState).navigator.navigateToDestination(
                Destination.Payments
            )

            19 -> {
                val accountState = receiver as AccountState
                // One action logs two events in order, analytics first, then tracker.
                accountState.prepaymentFetchFromIbanChangedAnalyticsEvent.log()
                accountState.prepaymentFetchFromIbanChangedTrackerEvent.log()
            }

            20 -> (receiver as AccountState).navigator.navigateUp()
            21 -> {
                val landingPageState = receiver as LandingPageViewModel
                // A new DestinationGroup flagged to navigate back is built on every call.
                val customAdditionalHouseInformationAssetId = DestinationGroup(
                    shouldNavigateBack = true
                )
                landingPageState.navigator.navigateTo(customAdditionalHouseInformationAssetId)
            }

            // Indices 22 and 23 lead to the same route.
            22 -> (receiver as LandingPageViewModel).navigator.navigateTo(Route.MoveAroundTime)
            23 -> (receiver as LandingPageViewModel).navigator.navigateTo(Route.MoveAroundTime)
            24 -> (receiver as LandingPageViewModel).redirectPopUpClosedEvent.log()
            25 -> (receiver as ProfileIncomeViewModel).lastStepHintClickedEvent.log()
            26 -> (receiver as ProfileIncomeViewModel).navigator.navigateUp()
            27 -> (receiver as ProfileIncomeViewModel).renterIncomeHintEvent.log()
            // Index 28 logs the skip event; every unmatched index logs the prepay click event on
            // the same receiver class.
            28 -> (receiver as PrepaymentViewModel).skipEvent.log()
            else -> (receiver as PrepaymentViewModel).prepayClickEvent.log()
        }
    }
}
