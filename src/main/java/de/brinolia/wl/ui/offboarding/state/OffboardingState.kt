package de.brinolia.wl.ui.offboarding.state

import navigation.Navigator

/** The contract an offboarding flow is for. */
data class OffboardingArguments(val contract: String?)

/** What starting an offboarding needs: its [arguments] and the navigator to open it with. */
interface OffboardingState {
    val arguments: OffboardingArguments
    val navigator: Navigator
}
