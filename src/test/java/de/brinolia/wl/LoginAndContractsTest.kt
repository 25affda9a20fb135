/*
 * Logs in through the app's Retrofit API classes against the test backend, with no screen
 * involved, and reads the tenant's rental contracts back through the repository. The OkHttp client
 * asks the auth repository for a bearer header on every request, so requests made after login
 * carry the session's access token. login returns the HTTP status and stores the session only when
 * the call succeeded.
 */
package de.brinolia.wl

import android.app.Application
import authstate.UserRole
import credentials.Credentials
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.LoginCall
import de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.WhiteLabelAuthApi
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api.RentalContractsApi
import de.brinolia.wl.functionality.shared.user.auth.data.UserAuthRepository
import environment.EnvironmentConfig
import java.util.function.Supplier
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import modules.ComponentModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Logging in through the app's own API classes and reading the tenant's contracts back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginAndContractsTest {
    private val server = TestBackend.server
    private val module = ComponentModule(server.host)
    private lateinit var auth: UserAuthRepository
    /**
     * The header lambda reads auth only when a request is made, so auth can be assigned after the
     * client is built; with no session the lambda yields null.
     */
    private val retrofit = module.retrofit(
        module.okHttpClient { auth.currentSession.value?.let { "Bearer ${it.accessToken}" } },
        module.moshi(),
        EnvironmentConfig("prod", server.host).baseUrl,
    )
    private val authApi = retrofit.create(WhiteLabelAuthApi::class.java)

    init {
        // Assigned in init, once authApi exists, because the repository takes a supplier of it.
        auth = UserAuthRepository(Supplier { authApi })
    }

    private fun login(user: String, password: String) = runBlocking {
        val credentials = Credentials(user, password)
        val response = LoginCall(authApi, credentials, null).invoke()
        if (response.isSuccessful) {
            // The session is stored and completed only on success; a refused login leaves
            // currentSession empty, as the second test checks.
            auth.storeLogin(credentials, response.body()!!)
            auth.completeLogin()
        }
        response.code()
    }

    @Test
    fun loggedInTenantReadsTheSeededContracts() = runBlocking {
        assertEquals(200, login("lena.hofmann@example.org", "Mieterin2024"))
        assertEquals(setOf(UserRole.TENANT), auth.currentSession.value!!.roles)

        val state = RentalContractsRepository(retrofit.create(RentalContractsApi::class.java)).contractsFlow.first()
        val contracts = (state as LoadingSuccess).value
        assertEquals(listOf("100-2001-01", "100-0877-03"), contracts.contracts.map { it.contractNumber })
        // The first listed contract is the selected one.
        assertEquals("100-2001-01", contracts.selected!!.contractNumber)
    }

    @Test
    fun wrongPasswordIsRefusedAndNoSessionStarts() {
        assertEquals(401, login("lena.hofmann@example.org", "wrong"))
        assertNull(auth.currentSession.value)
    }
}
