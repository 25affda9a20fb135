/*
 * Turns the app's launch result into the screens opened after the splash screen. Each loading
 * state is checked; only a success goes on. Its data is mapped to an ordered list of destinations,
 * and each one is handed in turn to the navigator of the given LoginEffectHandler. Loading,
 * failure and null values open nothing.
 */
package de.brinolia.wl.ui.splash.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.ui.login.state.LoginEffectHandler
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import launch.ContractCheckResult
import launch.DeepLinkResult
import launch.DocumentResult
import launch.InvitationResult
import launch.LaunchResult
import launch.MaintenanceResult
import launch.MessageResult
import launch.OnboardingResult
import launch.PendingResult
import launch.RedirectResult
import launch.SessionExpired
import launch.SessionResult
import launch.SignedInWithHint
import ui.state.ContractStep
import navigation.DeepLinkDestination
import ui.state.DefaultStep
import navigation.Destination
import navigation.DocumentDestination
import navigation.InvitationDestination
import navigation.MainDestination
import navigation.MessageDestination
import ui.state.PendingState
import navigation.ProfileStep
import navigation.RedirectDestination
import ui.state.Screen
import navigation.SetupDestination
import navigation.StartDestination

/**
 * Used as a suspending callback for loading states, so it can be passed wherever a collector of
 * LoadingState3 values is expected.
 */
class LoadingStateCollector(private val viewModel: LoginEffectHandler) : suspend (LoadingState3?) -> Unit {

    // Opens the destinations that follow the splash screen once the launch result is known.
    override suspend fun invoke(value: LoadingState3?) {
        // Null and non-success states fall through, so nothing is opened until a success arrives.
        if (value is LoadingSuccess) {
            // The success data must be a LaunchResult, or the cast throws. The when is an
            // expression without an else, so every LaunchResult case must be listed here.
            val destinations: Iterable<Destination> = when (val state = value.data as LaunchResult) {
                SessionResult.SIGNED_OUT -> listOf(StartDestination(false))
                SessionResult.SETUP_REQUIRED -> listOf(SetupDestination())
                is DeepLinkResult -> listOf(DeepLinkDestination(state.link))
                is DocumentResult -> listOf(DocumentDestination(state.documentId, false))
                is MessageResult -> listOf(MessageDestination(state.messageId))
                SessionResult.SIGNED_IN -> listOf(MainDestination)
                is SignedInWithHint -> listOf(
                    MainDestination,
                    if (state.isFirstLogin) Screen.WELCOME else Screen.WELCOME_BACK
                )
                OnboardingResult.ACCEPT_TERMS -> listOf(DefaultStep.TERMS)
                OnboardingResult.ACCEPT_PRIVACY -> listOf(DefaultStep.PRIVACY)
                OnboardingResult.ADD_APARTMENT -> listOf(ContractStep.APARTMENT)
                OnboardingResult.ADD_HOUSEHOLD -> listOf(ContractStep.HOUSEHOLD)
                OnboardingResult.REVIEW_CONTRACT -> listOf(ContractStep.REVIEW)
                OnboardingResult.VERIFY_CONTRACT -> listOf(ContractStep.VERIFICATION)
                OnboardingResult.CONFIRM_CONTRACT -> listOf(ContractStep.CONFIRMATION)
                OnboardingResult.SELECT_CONTRACT -> listOf(ContractStep.SELECTION)
                // An invalid or missing contract check leads to the same contract selection step
                // as SELECT_CONTRACT.
                ContractCheckResult.INVALID -> listOf(ContractStep.SELECTION)
                ContractCheckResult.MISSING -> listOf(ContractStep.SELECTION)
                OnboardingResult.ACTIVATE_CONTRACT -> listOf(ContractStep.ACTIVATION)
                OnboardingResult.COMPLETE_PROFILE -> listOf(ProfileStep.DETAILS)
                MaintenanceResult -> listOf(Screen.MAINTENANCE)
                // An expired session opens the same start destination as a signed-out session.
                SessionExpired -> listOf(StartDestination(false))
                is InvitationResult -> listOf(
                    InvitationDestination(
                        state.invitationId,
                        state.email,
                        state.code,
                    )
                )
                is PendingResult -> listOf(
                    PendingState(
                        state.id,
                        state.title,
                        state.message
                    )
                )
                is RedirectResult -> listOf(
                    RedirectDestination(
                        state.route,
                        state.arguments,
                    )
                )
            }
            // Destinations are opened in list order, each with its list position. For
            // SignedInWithHint the main destination gets index 0 and the welcome screen gets index
            // 1.
            destinations.forEachIndexed { index, destination ->
                viewModel.navigator.navigate(destination, NavigationOptions(index))
            }
        }
    }
}
