package de.brinolia.wl.functionality.shared.user.auth.data

import credentials.Credentials
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.model.ApiLoginResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

/**
 * Step of the login flow run for every state of the login request: a successful answer stores
 * the tokens for [credentials]; other states are left alone. The continuation slot is passed as
 * null.
 */
class StoreLoginLambda(
    private val repository: UserAuthRepository,
    private val credentials: Credentials,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        val response = (state as? LoadingSuccess<*>)?.value as? ApiLoginResponse ?: return
        repository.storeLogin(credentials, response)
    }
}

/**
 * Transform that finishes a login: after a successful request the stored login becomes current
 * and the resulting auth state is emitted; errors and failures are passed on.
 */
class CompleteLoginLambda(
    private val repository: UserAuthRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, state: Any?) {
        if (state is LoadingSuccess<*>) {
            repository.completeLogin()
            collector.emit(repository.state().first())
        } else {
            collector.emit(state)
        }
    }
}
