package o8

import de.brinolia.wl.functionality.shared.user.auth.data.UserAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sa.UserSession

/** The signed-in user as the service screens need it; null while nobody is signed in. */
class AuthDataSource(repository: UserAuthRepository) {
    val userSessionFlow: Flow<UserSession?> = repository.currentSession.map { session ->
        session?.let { UserSession(id = it.username, refreshToken = it.refreshToken) }
    }
}
