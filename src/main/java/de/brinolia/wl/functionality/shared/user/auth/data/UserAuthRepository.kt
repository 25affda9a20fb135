package de.brinolia.wl.functionality.shared.user.auth.data

import android.util.Base64
import authstate.Anonymous
import authstate.RoleAuthState
import authstate.UserAuthState
import authstate.UserRole
import credentials.Credentials
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.WhiteLabelAuthApi
import de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.model.ApiLoginResponse
import java.util.function.Supplier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The signed-in user of the running app: the tokens of the last login and the roles they grant.
 * A login is stored first and becomes the app's auth state only once it is completed, so the
 * screens never see a half-finished login.
 */
class UserAuthRepository(
    val whiteLabelApi: Supplier<WhiteLabelAuthApi>,
) {
    /** Tokens of a login whose answer arrived; completed by [completeLogin]. */
    data class Session(
        val username: String,
        val accessToken: String,
        val refreshToken: String?,
        val roles: Set<UserRole>,
    )

    private var pendingSession: Session? = null
    private val session = MutableStateFlow<Session?>(null)

    val currentSession: StateFlow<Session?> = session.asStateFlow()

    /** Anonymous without a session, else the roles granted by its access token. */
    fun state(): Flow<LoadingState<UserAuthState>> = session.map { current ->
        LoadingSuccess(if (current == null) Anonymous else RoleAuthState(current.roles))
    }

    fun storeLogin(credentials: Credentials, response: ApiLoginResponse) {
        pendingSession = Session(
            username = credentials.username,
            accessToken = response.accessToken,
            refreshToken = response.refreshToken,
            roles = rolesOf(response.accessToken),
        )
    }

    /** Makes the stored login the current one; does nothing when no login was stored. */
    fun completeLogin(): Session? {
        val stored = pendingSession ?: return session.value
        pendingSession = null
        session.value = stored
        return stored
    }

    fun logout() {
        pendingSession = null
        session.value = null
    }

    /**
     * Reads the "role" claim (one name or a list) from the token's payload. Names that are no
     * UserRole are ignored; a token that is no JWT grants no roles.
     */
    private fun rolesOf(accessToken: String): Set<UserRole> {
        val payload = accessToken.split('.').getOrNull(1) ?: return emptySet()
        val names = try {
            val json = JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)))
            when (val claim = json.opt("role")) {
                is JSONArray -> List(claim.length()) { claim.optString(it) }
                is String -> listOf(claim)
                else -> emptyList()
            }
        } catch (e: JSONException) {
            emptyList()
        } catch (e: IllegalArgumentException) {
            emptyList()
        }
        return names.mapNotNull { name -> UserRole.entries.firstOrNull { it.name.equals(name, ignoreCase = true) } }
            .toSet()
    }
}
