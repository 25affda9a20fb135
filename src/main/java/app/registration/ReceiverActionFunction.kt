/*
 * Turns one FunctionReferenceImpl subclass into many no-argument callbacks. The bound receiver is
 * cast to a view-model or state type chosen by mode, then a loader, navigator or action call runs
 * on it. Mode values 0 to 28 each have a branch, and any other value, negative ones included,
 * falls to the DepositViewModel branch. A receiver of a type other than the one its mode expects
 * ends in a ClassCastException at the cast. Navigation goes through NavigationHelper, and branches
 * 13, 17 and 18 call l on a state holder with a fixed boolean inside a retry loop.
 */
package app.registration

import contract.ContractViewModel
import de.brinolia.wl.ui.contract.deposit.state.DepositViewModel
import de.brinolia.wl.ui.registration.code.generation.state.CodeGenerationState
import de.brinolia.wl.ui.registration.mini.registration.state.MiniRegistrationViewModel
import de.brinolia.wl.ui.registration.state.EmailNotConfirmedViewModel
import de.brinolia.wl.ui.registration.state.RegistrationFormViewModel
import de.brinolia.wl.ui.room.climate.consent.state.RoomClimateConsentState
import de.brinolia.wl.ui.room.climate.details.state.RoomClimateDetailsState
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.SensorEditAction
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.SensorEditState
import ui.state.ContractStep
import ui.state.Screen
import kotlin.jvm.internal.FunctionReferenceImpl
import app.nav.registration.EnterCodeScreen
import app.nav.registration.RegistrationSimpleScreen
import roomdestinations.RoomClimateScreens
import screens.ScreenViewModel
import wl.ui.composables.NavigationHelper

/**
 * The first six parameters go unchanged to FunctionReferenceImpl; mode is kept only to choose the
 * branch in invoke.
 */
class ReceiverActionFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val mode: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {

    override fun invoke() {
        when (mode) {
            0 -> { (receiver as RegistrationFormViewModel).formLoader.load() }
            1 -> { (receiver as RegistrationFormViewModel).navigator.back() }
            2 -> { (receiver as RegistrationFormViewModel).statusLoader.load() }
            // Calls back() first, then navigates to HOME only when args.redirect is true, so with
            // redirect false only back() runs.
            3 -> { (receiver as EmailNotConfirmedViewModel).let { viewModel ->
                val navigator = viewModel.navigator
                navigator.back()
                if (viewModel.args.redirect) {
                    NavigationHelper.navigate(navigator, Screen.HOME)
                }
            } }
            4 -> { (receiver as EmailNotConfirmedViewModel).let { viewModel ->
                NavigationHelper.navigate(viewModel.navigator, Screen.START)
            } }
            // Runs exactly the steps of mode 3.
            5 -> { (receiver as EmailNotConfirmedViewModel).let { viewModel ->
                val navigator = viewModel.navigator
                navigator.back()
                if (viewModel.args.redirect) {
                    NavigationHelper.navigate(navigator, Screen.HOME)
                }
            } }
            6 -> { (receiver as ScreenViewModel).navigator.back() }
            7 -> { (receiver as ScreenViewModel).navigator.back() }
            8 -> { (receiver as CodeGenerationState).codeLoader.load() }
            // Only args.identifier comes from the view model; the other two route arguments are
            // fixed.
            9 -> { (receiver as CodeGenerationState).let { viewModel ->
                val route = EnterCodeScreen.buildRoute(
                    viewModel.args.identifier,
                    "",
                    ""
                )
                NavigationHelper.navigateToSpec(viewModel.navigator, route)
            } }
            10 -> { (receiver as CodeGenerationState).statusLoader.load() }
            11 -> { (receiver as CodeGenerationState).navigator.back() }
            // m(null) on codeState runs before navigateToSpec is reached.
            12 -> { (receiver as CodeGenerationState).let { viewModel ->
                viewModel.codeState.m(null)
                NavigationHelper.navigateToSpec(viewModel.navigator, RegistrationSimpleScreen.INSTANCE)
            } }
            13 -> { (receiver as CodeGenerationState).let { viewModel ->
                val dialogVisible = viewModel.dialogVisible
                // Retry until the value is swapped atomically
                do {
                    val value = dialogVisible.value
                } while (!dialogVisible.l(value, false))
            } }
            14 -> { (receiver as MiniRegistrationViewModel).formLoader.load() }
            15 -> { (receiver as MiniRegistrationViewModel).navigator.back() }
            16 -> { NavigationHelper.navigate((receiver as ContractViewModel).navigator, ContractStep.OVERVIEW) }
            // This is the same retry loop as mode 13 but with true, and consentLoader.load() is
            // called only after the loop exits. Mode 18 differs only in passing false.
            17 -> { (receiver as RoomClimateConsentState).let { viewModel ->
                val consentGiven = viewModel.consentGiven
                do {
                    val value = consentGiven.value
                } while (!consentGiven.l(value, true))
                viewModel.consentLoader.load()
            } }
            18 -> { (receiver as RoomClimateConsentState).let { viewModel ->
                val consentGiven = viewModel.consentGiven
                do {
                    val value = consentGiven.value
                } while (!consentGiven.l(value, false))
                viewModel.consentLoader.load()
            } }
            19 -> { (receiver as RoomClimateConsentState).infoLoader.load() }
            20 -> { (receiver as RoomClimateConsentState).navigator.back() }
            // The route takes args.roomId together with the fixed arguments 4, true and false.
            21 -> { (receiver as RoomClimateDetailsState).let { viewModel ->
                val route = RoomClimateScreens.buildRoute(
                    4,
                    viewModel.args.roomId,
                    true,
                    false
                )
                NavigationHelper.navigateToSpec(viewModel.navigator, route)
            } }
            22 -> { (receiver as RoomClimateDetailsState).navigator.back() }
            23 -> { (receiver as RoomClimateDetailsState).detailsLoader.load() }
            24 -> { (receiver as SensorEditState).sensorLoader.load() }
            25 -> { (receiver as SensorEditState).roomLoader.load() }
            26 -> { (receiver as SensorEditState).navigator.back() }
            // Modes 27 and 28 both call run() on the SensorEditAction receiver.
            27 -> { (receiver as SensorEditAction).run() }
            28 -> { (receiver as SensorEditAction).run() }
            else -> { (receiver as DepositViewModel).depositLoader.load() }
        }
    }

}
