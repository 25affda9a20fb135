/*
 * Builds a Retrofit from the app's ComponentModule aimed at TestBackend's host, and api hands out
 * typed interfaces from it. For each request the client's lambda reads auth's current session and
 * returns a Bearer value from its access token, or null while there is no session. A JobSession
 * therefore makes authenticated calls only after login, or after a login stored directly on auth.
 */
package de.brinolia.wl.jobs

import credentials.Credentials
import de.brinolia.wl.TestBackend
import de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.LoginCall
import de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.WhiteLabelAuthApi
import de.brinolia.wl.functionality.shared.user.auth.data.UserAuthRepository
import environment.EnvironmentConfig
import java.util.function.Supplier
import kotlinx.coroutines.runBlocking
import modules.ComponentModule
import retrofit2.Retrofit

/** The app's Retrofit against the backend stand-in, as in LoginAndContractsTest; [login] signs the tenant in. */
class JobSession {
    val server = TestBackend.server
    private val module = ComponentModule(server.host)
    /**
     * lateinit because the client's lambda refers to auth, while authApi, which auth needs, can
     * only be made from retrofit; the lambda runs per request, after init has set auth.
     */
    lateinit var auth: UserAuthRepository
    val retrofit: Retrofit = module.retrofit(
        module.okHttpClient { auth.currentSession.value?.let { "Bearer ${it.accessToken}" } },
        module.moshi(),
        EnvironmentConfig("prod", server.host).baseUrl,
    )
    private val authApi = retrofit.create(WhiteLabelAuthApi::class.java)

    init {
        auth = UserAuthRepository(Supplier { authApi })
    }

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /**
     * Blocks until the login call returns and throws IllegalStateException with the status code if
     * it isn't successful. It then stores and completes the login and returns this, so
     * JobSession().login() can be chained.
     */
    fun login(user: String = TENANT, password: String = PASSWORD): JobSession = runBlocking {
        val credentials = Credentials(user, password)
        val response = LoginCall(authApi, credentials, null).invoke()
        check(response.isSuccessful) { "login failed: ${response.code()}" }
        auth.storeLogin(credentials, response.body()!!)
        auth.completeLogin()
        this@JobSession
    }

    companion object {
        const val TENANT = "lena.hofmann@example.org"
        const val PASSWORD = "Mieterin2024"
        const val CONTRACT = "C-1001"
        const val FORMER_CONTRACT = "C-0877"
    }
}
