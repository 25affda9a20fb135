package de.brinolia.wl.functionality.shared.logout.data

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.user.auth.data.UserAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow

/** Signs the user out and tells every open screen about it. */
class LogoutRepository(
    private val userAuthRepository: UserAuthRepository,
) {
    private val events = MutableSharedFlow<LoadingState<Unit>>(extraBufferCapacity = 1)

    /** One success per logout, from whichever screen started it; no replay of earlier ones. */
    fun logoutEvents(): Flow<LoadingState<Unit>> = events.asSharedFlow()

    fun observeLogoutState(): Flow<LoadingState<Unit>> = logoutEvents()

    /** Clears the session when collected, then reports the logout to the caller and everyone else. */
    fun logout(): Flow<LoadingState<Unit>> = flow {
        userAuthRepository.logout()
        val done = LoadingSuccess(Unit)
        events.emit(done)
        emit(done)
    }
}
