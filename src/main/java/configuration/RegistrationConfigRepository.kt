package configuration

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import registrationconfig.RegistrationConfig

/**
 * Loads what the registration form needs before it can be sent: [source] fetches the
 * configuration; a failure is emitted as a [LoadingError].
 */
class RegistrationConfigRepository(private val source: suspend () -> RegistrationConfig) {
    fun load(): Flow<LoadingState<RegistrationConfig>> = flow {
        val state: LoadingState<RegistrationConfig> = try {
            LoadingSuccess(source())
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadingError(ErrorReason.of(e))
        }
        emit(state)
    }
}
