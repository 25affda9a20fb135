/*
 * Gathers the splash screen's outcomes into one sealed family, so a when over LaunchResult can be
 * exhaustive with no else branch. Enums cover fixed outcomes, objects cover single states, and
 * data classes carry the values that the next screen needs.
 */
package launch

/** What the splash screen found out at start; each result leads to its own first screens. */
sealed interface LaunchResult

enum class SessionResult : LaunchResult { SIGNED_OUT, SETUP_REQUIRED, SIGNED_IN }

enum class OnboardingResult : LaunchResult {
    ACCEPT_TERMS, ACCEPT_PRIVACY, ADD_APARTMENT, ADD_HOUSEHOLD, REVIEW_CONTRACT, VERIFY_CONTRACT,
    CONFIRM_CONTRACT, SELECT_CONTRACT, ACTIVATE_CONTRACT, COMPLETE_PROFILE,
}

enum class ContractCheckResult : LaunchResult { INVALID, MISSING }

object MaintenanceResult : LaunchResult

object SessionExpired : LaunchResult

/**
 * Like the other data classes here, it compares by value, so two results with equal fields are
 * equal.
 */
data class DeepLinkResult(val link: String) : LaunchResult

data class DocumentResult(val documentId: String) : LaunchResult

data class MessageResult(val messageId: String) : LaunchResult

data class SignedInWithHint(val isFirstLogin: Boolean) : LaunchResult

data class InvitationResult(val invitationId: String, val email: String, val code: String) : LaunchResult

data class PendingResult(val id: String, val title: String, val message: String) : LaunchResult

/**
 * The arguments are string-to-string pairs alongside the route.
 */
data class RedirectResult(val route: String, val arguments: Map<String, String>) : LaunchResult
