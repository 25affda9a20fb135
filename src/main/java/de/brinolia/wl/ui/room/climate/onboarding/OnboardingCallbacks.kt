/*
 * Turns one parameterless callback object into one of many screen actions, picked by the integer
 * id fixed at construction. The receiver handed to the function-reference base is cast inside
 * invoke to the state type that the chosen id expects, so id and receiver must be paired correctly
 * when an instance is built; a mismatched pair throws ClassCastException only when invoked. Most
 * branches pop the navigator, run a stored Runnable, reset a flow value or push a destination.
 */
package de.brinolia.wl.ui.room.climate.onboarding

import de.brinolia.wl.ui.registration.state.RegistrationNavigationAction
import de.brinolia.wl.ui.room.climate.onboarding.state.OnboardingActions
import de.brinolia.wl.ui.room.climate.onboarding.state.OnboardingPageState
import de.brinolia.wl.ui.room.climate.rooms.sensor.list.data.state.SensorListState
import de.brinolia.wl.ui.room.climate.sensor.code.scanner.state.CodeScannerState
import de.brinolia.wl.ui.room.climate.tips.state.TipsState
import de.brinolia.wl.ui.settings.state.FileUploadLambda
import de.brinolia.wl.ui.settings.state.OptinSettingsState
import de.brinolia.wl.ui.settings.state.SettingsEditState
import de.brinolia.wl.ui.settings.state.SettingsState
import de.brinolia.wl.ui.settings.state.SettingsUpdateState
import de.brinolia.wl.ui.settings.state.SettingsUsersState
import de.brinolia.wl.ui.surveys.state.SurveyState
import de.brinolia.wl.ui.surveys.state.SurveyViewModel
import wl.ui.composables.ScreenComposables
import app.settings.destinations.DigitalContractsDestination
import app.settings.destinations.SettingsDestination
import navigation.Directions
import wl.ui.composables.NavigationHelper
import routes.ProfileDataState
import ui.state.Screen
import routes.SensorCodeRoute
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Bound function reference shared by several screens; [id] selects the referenced member.
 */
class OnboardingCallbacks(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val id: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Runs exactly the one action matching id and always returns Unit, so callers never get a
     * result or status from the action itself.
     */
    override fun invoke(): Any? {
        when (id) {
            0 -> (receiver as OnboardingActions).dismiss()
            // Goes back first and then, unless the page is the last one, opens ONBOARDING_NEXT; on
            // the last page the callback only goes back.
            1 -> {
                val onboardingPageState = receiver as OnboardingPageState
                val navigator = onboardingPageState.navigator
                navigator.navigateBack()
                if (!onboardingPageState.pageState.isLast) {
                    NavigationHelper.navigateTo(navigator, ScreenComposables.ONBOARDING_NEXT)
                }
            }
            2 -> (receiver as OnboardingPageState).navigator.navigateBack()
            // update sets the shared flag to false whatever it held before, so calling this
            // repeatedly is harmless.
            3 -> (receiver as SensorListState).isDialogShown.update { false }
            4 -> {
                val codeScannerState = receiver as CodeScannerState
                NavigationHelper.openScreen(codeScannerState.navigator, SensorCodeRoute)
            }
            // restartScan runs in the state's own coroutine scope, so invoke returns before the
            // restart finishes and any failure surfaces in that scope, not in the caller.
            5 -> {
                val codeScannerState2 = receiver as CodeScannerState
                codeScannerState2.scope.launch { codeScannerState2.restartScan() }
            }
            6 -> (receiver as CodeScannerState).navigator.navigateBack()
            7 -> (receiver as CodeScannerState).navigator.navigateBack()
            8 -> (receiver as TipsState).navigator.navigateBack()
            9 -> (receiver as SettingsUsersState).navigator.navigateBack()
            10 -> (receiver as SettingsUsersState).save.run()
            // Writing null to selectedItem leaves the users screen with no selected entry.
            11 -> (receiver as SettingsUsersState).selectedItem.update { null }
            12 -> (receiver as SettingsUsersState).retry.run()
            13 -> (receiver as SettingsUpdateState).navigator.navigateBack()
            14 -> (receiver as SettingsUpdateState).submit.run()
            15 -> (receiver as SettingsUpdateState).dismissError.run()
            // isSaved decides the exit: when true the screen is popped, otherwise a new
            // ProfileDataState is opened with RegistrationNavigationAction(17); case 17 has the
            // same shape but reads FileUploadLambda and passes 15.
            16 -> {
                val settingsUpdateState = receiver as SettingsUpdateState
                val isSaved = settingsUpdateState.saveState.isSaved
                val navigator = settingsUpdateState.navigator
                if (isSaved) {
                    navigator.navigateBack()
                } else {
                    navigator.navigate(ProfileDataState(), RegistrationNavigationAction(17))
                }
            }
            17 -> {
                val fileUploadLambda = receiver as FileUploadLambda
                val isSaved = fileUploadLambda.uploadState.isSaved
                val navigator = fileUploadLambda.navigator
                if (isSaved) {
                    navigator.navigateBack()
                } else {
                    navigator.navigate(ProfileDataState(), RegistrationNavigationAction(15))
                }
            }
            18 -> (receiver as SettingsEditState).navigator.navigateBack()
            19 -> {
                val settingsEditState = receiver as SettingsEditState
                NavigationHelper.openScreen(settingsEditState.navigator, Screen.DETAILS)
            }
            20 -> (receiver as SettingsEditState).save.run()
            21 -> (receiver as OptinSettingsState).navigator.navigateBack()
            22 -> (receiver as OptinSettingsState).save.run()
            // argument comes from true.toString(), so it is never null and the direction always
            // resolves to settings_digital_contracts_screen/true.
            23 -> {
                val settingsState = receiver as SettingsState
                val digitalContracts = DigitalContractsDestination
                val argument: String? = true.toString()
                // A null route argument is encoded as %02null%03
                val direction = Directions.of("settings_digital_contracts_screen/" + (argument ?: "%02null%03"))
                NavigationHelper.navigateTo(settingsState.navigator, direction)
            }
            // Cases 24 to 26 differ only in which SettingsDestination is pushed onto the settings
            // navigator.
            24 -> {
                val settingsState2 = receiver as SettingsState
                NavigationHelper.navigateTo(settingsState2.navigator, SettingsDestination.NOTIFICATIONS)
            }
            25 -> {
                val settingsState3 = receiver as SettingsState
                NavigationHelper.navigateTo(settingsState3.navigator, SettingsDestination.LEGAL)
            }
            26 -> {
                val settingsState4 = receiver as SettingsState
                NavigationHelper.navigateTo(settingsState4.navigator, SettingsDestination.ACCOUNT)
            }
            27 -> (receiver as SettingsState).navigator.navigateBack()
            // Any id outside 0..28, negatives included, reaches the else branch below and treats
            // the receiver as a SurveyViewModel.
            28 -> (receiver as SettingsState).retry.run()
            else -> (receiver as SurveyViewModel).navigator.navigateBack()
        }
        return Unit
    }
}
