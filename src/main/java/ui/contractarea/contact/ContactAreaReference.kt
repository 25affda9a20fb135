/*
 * Runs one of the actions chosen by id on the bound receiver, which is a registration view model
 * or a LoadingStateCollector. Each branch casts the receiver passed to the FunctionReferenceImpl
 * constructor to the type that its id expects, so id and receiver must be chosen together; a
 * mismatch throws ClassCastException on invoke. Except for id 10, which resets a dialog value,
 * each branch navigates up, runs a Runnable action of the view model, hands a target to
 * NavigatorExtensions.navigate, or calls navigateTo with Screen.HOME.
 */
package ui.contractarea.contact

import de.brinolia.wl.ui.contractarea.service.contact.state.LoadingStateCollector
import de.brinolia.wl.ui.former.renter.RenterRouteLambda
import de.brinolia.wl.ui.registration.state.RegistrationCodeEntryViewModel
import de.brinolia.wl.ui.registration.state.RegistrationCodeViewModel
import de.brinolia.wl.ui.registration.state.RegistrationCompletionViewModel
import de.brinolia.wl.ui.registration.state.RegistrationEmailViewModel
import de.brinolia.wl.ui.registration.state.RegistrationHelpScreenViewModel
import de.brinolia.wl.ui.registration.state.RegistrationHelpSuccessViewModel
import de.brinolia.wl.ui.registration.state.RegistrationNavigationAction
import de.brinolia.wl.ui.registration.state.RegistrationOverviewViewModel
import de.brinolia.wl.ui.registration.state.RegistrationProcessViewModel
import de.brinolia.wl.ui.registration.state.RegistrationSuccessViewModel
import de.brinolia.wl.ui.registration.state.RegistrationViewModel
import de.brinolia.wl.ui.registration.state.StartScreenViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

import model.RegistrationProcess

import navtypes.RegistrationProcessNavType

import navutils.Directions
import navutils.NavigatorExtensions

import registrationdestinations.AccessCodeQueryScreenDestination
import registrationdestinations.GenerateCodeScreenDestination
import registrationdestinations.MiniRegistrationScreenDestination
import registrationdestinations.RegistrationCodeScreenDestination
import registrationdestinations.RegistrationHelpDirection
import registrationdestinations.ScanCodeScreenDestination

import ui.state.Screen

/**
 * Bound function reference whose target is selected by [id].
 */
class ContactAreaReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val id: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {

    /**
     * Returns Unit after the chosen action, whatever the navigation calls produce.
     */
    override fun invoke(): Any? {
        // Placeholder used in routes for a missing argument value
        val encodedNull = "%02null%03"
        // Ids 0 to 28 are matched explicitly. Any other value, negative ones included, falls to
        // the last branch and treats the receiver as RegistrationCompletionViewModel.
        when (id) {
            0 -> (this.receiver as LoadingStateCollector).navigator.navigateUp()
            // Ids 1 and 2 run identical code, as do 12 and 14, 17 and 19, and 26 and 27.
            1 -> {
                val viewModel = this.receiver as StartScreenViewModel
                val destination = AccessCodeQueryScreenDestination
                // skipped is false.toString(), so the route ends in isStartScreenSkipped=false,
                // giving
                // registration_completion_access_code_query_screen?isStartScreenSkipped=false.
                val skipped: String? = false.toString()
                val target = Directions.create(
                    "registration_completion_access_code_query_screen?isStartScreenSkipped=" + (skipped ?: encodedNull)
                )
                NavigatorExtensions.navigate(viewModel.navigator, target)
            }
            2 -> {
                val viewModel = this.receiver as StartScreenViewModel
                val destination = AccessCodeQueryScreenDestination
                val skipped: String? = false.toString()
                val target = Directions.create(
                    "registration_completion_access_code_query_screen?isStartScreenSkipped=" + (skipped ?: encodedNull)
                )
                NavigatorExtensions.navigate(viewModel.navigator, target)
            }
            3 -> {
                val viewModel = this.receiver as StartScreenViewModel
                val destination = MiniRegistrationScreenDestination
                // The process is fixed to APARTMENT_SEARCH and serialized by
                // RegistrationProcessNavType into the path segment after the slash.
                val process = RegistrationProcess.APARTMENT_SEARCH
                val target = Directions.create(
                    "registration_completion_mini_registration_screen/" + RegistrationProcessNavType.serializeValue(process)
                )
                NavigatorExtensions.navigate(viewModel.navigator, target)
            }
            4 -> (this.receiver as StartScreenViewModel).exitAction.run()
            5 -> {
                val viewModel = this.receiver as RegistrationProcessViewModel
                val destination = RegistrationCodeScreenDestination
                // RENT_CONTRACT is fixed here, while 13 and 15 take the process from the view
                // model's arguments and uiState.
                val target = RegistrationCodeScreenDestination.direction(RegistrationProcess.RENT_CONTRACT, "", "")
                NavigatorExtensions.navigate(viewModel.navigator, target)
            }
            6 -> {
                val viewModel = this.receiver as RegistrationProcessViewModel
                val destination = GenerateCodeScreenDestination
                val process = RegistrationProcess.RENT_CONTRACT
                val target = Directions.create(
                    "registration_completion_generate_code_screen/" + RegistrationProcessNavType.serializeValue(process)
                )
                NavigatorExtensions.navigate(viewModel.navigator, target)
            }
            7 -> {
                val viewModel = this.receiver as RegistrationProcessViewModel
                // closesFlow decides between leaving through exitAction and stepping back one
                // screen with navigateUp.
                if (viewModel.arguments.closesFlow) {
                    viewModel.exitAction.run()
                } else {
                    viewModel.navigator.navigateUp()
                }
            }
            8 -> (this.receiver as RegistrationCodeViewModel).exitAction.run()
            9 -> {
                val viewModel = this.receiver as RegistrationCodeViewModel
                val destination = ScanCodeScreenDestination
                // Unlike 3 and 6, the process comes from the view model's arguments, so the route
                // segment follows the process this screen was opened with.
                val process = viewModel.arguments.process
                val target = Directions.create(
                    "registration_scan_code_screen/" + RegistrationProcessNavType.serializeValue(process)
                )
                NavigatorExtensions.navigate(viewModel.navigator, target)
            }
            10 -> {
                // Clears the dialog state atomically
                val dialog = (this.receiver as RegistrationCodeViewModel).dialog
                // Loops, reading dialog.value again on each pass, until l(current, null) returns
                // true.
                do {
                    val current = dialog.value
                } while (!dialog.l(current, null))
            }
            11 -> (this.receiver as RegistrationCodeViewModel).navigator.navigateUp()
            12 -> {
                val viewModel = this.receiver as RegistrationCodeEntryViewModel
                val screen = Screen.HOME
                // RenterRouteLambda(25) is the options object here and for 14; 17 and 19 use
                // RenterRouteLambda(29).
                val options = RenterRouteLambda(25)
                viewModel.navigator.navigateTo(screen, options)
            }
            13 -> {
                val viewModel = this.receiver as RegistrationCodeEntryViewModel
                val destination = RegistrationCodeScreenDestination
                val target = RegistrationCodeScreenDestination.direction(viewModel.arguments.process, "", "")
                NavigatorExtensions.navigate(viewModel.navigator, target)
            }
            14 -> {
                val viewModel = this.receiver as RegistrationCodeEntryViewModel
                val screen = Screen.HOME
                val options = RenterRouteLambda(25)
                viewModel.navigator.navigateTo(screen, options)
            }
            15 -> {
                val viewModel = this.receiver as RegistrationEmailViewModel
                val destination = RegistrationCodeScreenDestination
                val target = RegistrationCodeScreenDestination.direction(viewModel.uiState.process, "", "")
                NavigatorExtensions.navigate(viewModel.navigator, target)
            }
            16 -> (this.receiver as RegistrationEmailViewModel).exitAction.run()
            17 -> {
                val viewModel = this.receiver as RegistrationHelpScreenViewModel
                val screen = Screen.HOME
                val options = RenterRouteLambda(29)
                viewModel.navigator.navigateTo(screen, options)
            }
            18 -> (this.receiver as RegistrationHelpScreenViewModel).exitAction.run()
            19 -> {
                val viewModel = this.receiver as RegistrationHelpScreenViewModel
                val screen = Screen.HOME
                val options = RenterRouteLambda(29)
                viewModel.navigator.navigateTo(screen, options)
            }
            // Ids 20 and 22 run the primary and secondary Runnable of RegistrationViewModel, and
            // 21 navigates up on the same receiver type.
            20 -> (this.receiver as RegistrationViewModel).primaryAction.run()
            21 -> (this.receiver as RegistrationViewModel).navigator.navigateUp()
            22 -> (this.receiver as RegistrationViewModel).secondaryAction.run()
            23 -> {
                val viewModel = this.receiver as RegistrationHelpSuccessViewModel
                // Navigates with the fixed DEFAULT direction rather than a route built from a
                // string.
                val target = RegistrationHelpDirection.DEFAULT
                NavigatorExtensions.navigate(viewModel.navigator, target)
            }
            24 -> (this.receiver as RegistrationHelpSuccessViewModel).exitAction.run()
            25 -> (this.receiver as RegistrationHelpSuccessViewModel).navigator.navigateUp()
            26 -> {
                val viewModel = this.receiver as RegistrationOverviewViewModel
                val screen = Screen.HOME
                // RegistrationNavigationAction(3) serves 26 and 27, and 7 serves 28; that number
                // is the only difference between these home navigations.
                val options = RegistrationNavigationAction(3)
                viewModel.navigator.navigateTo(screen, options)
            }
            27 -> {
                val viewModel = this.receiver as RegistrationOverviewViewModel
                val screen = Screen.HOME
                val options = RegistrationNavigationAction(3)
                viewModel.navigator.navigateTo(screen, options)
            }
            28 -> {
                val viewModel = this.receiver as RegistrationSuccessViewModel
                val screen = Screen.HOME
                val options = RegistrationNavigationAction(7)
                viewModel.navigator.navigateTo(screen, options)
            }
            else -> (this.receiver as RegistrationCompletionViewModel).navigator.navigateUp()
        }
        return Unit
    }
}
