package de.brinolia.wl.functionality.shared.logout.data

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.user.auth.data.UserAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.K_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow

/** Signs the user out and tells every open screen about it. */
class LogoutRepository(
    private val userAuthRepository: UserAuthRepository,
    /** Forgets the data the app keeps of the signed-out user, so the next one sees none of it. */
    private val forgetUserData: () -> Unit = {},
) {
    private val events = MutableSharedFlow<LoadingState<Unit>>(extraBufferCapacity = 1)

    /** One success per logout, from whichever screen started it; no replay of earlier ones. */
    fun logoutEvents(): Flow<LoadingState<Unit>> = events.asSharedFlow()

    fun observeLogoutState(): Flow<LoadingState<Unit>> = logoutEvents()

    /** Clears the session when collected, then reports the logout to the caller and everyone else. */
    fun logout(): K_2 = K_2(
        flow {
            userAuthRepository.logout()
            forgetUserData()
            emit(LoadingSuccess(Unit))
        },
        reportLogout,
        1,
    )

    @Suppress("UNCHECKED_CAST")
    private val reportLogout: suspend (Any?) -> Unit = { state -> events.emit(state as LoadingState<Unit>) }
}
