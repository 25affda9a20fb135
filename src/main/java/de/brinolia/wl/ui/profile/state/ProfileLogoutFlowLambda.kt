package de.brinolia.wl.ui.profile.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import kotlin.coroutines.Continuation

/** Sends the user to the login screen once the logout has gone through. */
class ProfileLogoutFlowLambda(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        if (state is LoadingSuccess<*>) viewModel.navigateToLogin()
    }
}
