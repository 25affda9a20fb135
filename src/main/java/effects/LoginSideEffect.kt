/*
 * Gathers every outcome of a login attempt under one sealed interface. A when used as an
 * expression must therefore handle each object, each enum class (or its constants) and each data
 * class below, or fall back to else. Effects without data are singletons or enum constants and
 * compare by identity. Effects that carry text or a flag are data classes and compare by their
 * values.
 */
package effects

/** What the app does after a login attempt: where it navigates next, if anywhere. */
sealed interface LoginSideEffect

/**
 * Stands for an attempt after which nothing happens.
 */
object NoEffect : LoginSideEffect

object ApartmentSearchEffect : LoginSideEffect

object ConfirmationDoneEffect : LoginSideEffect

object OpenScreenEffect : LoginSideEffect

/**
 * Every constant of these enum classes is a LoginSideEffect in its own right, so a when can match
 * a single constant or the whole class.
 */
enum class LoginEffects : LoginSideEffect { NAVIGATE_UP, OPEN_DEFAULT_STEP_C, OPEN_LANDING }

enum class StepEffects : LoginSideEffect {
    OPEN_CONTRACT_STEP_B,
    OPEN_CONTRACT_STEP_C,
    OPEN_CONTRACT_STEP_D,
    OPEN_CONTRACT_STEP_E,
    OPEN_CONTRACT_STEP_F,
    OPEN_CONTRACT_STEP_H,
    OPEN_CONTRACT_STEP_I,
    OPEN_DEFAULT_STEP_B,
    OPEN_DEFAULT_STEP_E,
    OPEN_OFFER_STEP_B,
}

enum class ScreenEffects : LoginSideEffect { OPEN_SCREEN_N, OPEN_SCREEN_S }

enum class ContractEffects : LoginSideEffect { OPEN_CONTRACT_STEP_B_PRIMARY, OPEN_CONTRACT_STEP_B_SECONDARY }

/**
 * Two instances holding the same value are equal and share a hash code.
 */
data class ShowMessageEffect(val value: String) : LoginSideEffect

data class ScreenChoiceEffect(val value: Boolean) : LoginSideEffect

data class ErrorEffect(val value: String) : LoginSideEffect

data class DialogEffect(val value: String) : LoginSideEffect

/** [value] tells whether the user has other active contracts. */
data class ConfirmationPendingEffect(val value: Boolean) : LoginSideEffect

/**
 * The three strings are kept in the order they were given; the type attaches no meaning to them.
 */
data class NoticeEffect(val first: String, val second: String, val third: String) : LoginSideEffect

data class PendingEffect(val first: String, val second: String, val third: String) : LoginSideEffect

data class ResultEffect(val first: String, val second: String) : LoginSideEffect
