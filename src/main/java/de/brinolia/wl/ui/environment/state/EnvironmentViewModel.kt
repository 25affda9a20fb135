package de.brinolia.wl.ui.environment.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.environment.data.EnvironmentRepository
import environment.BaseEnvironment
import environment.Environment
import environment.ValidEnvironment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

/** The environment picker: the environment in use, null while unknown or invalid, and the ones to choose from. */
data class EnvironmentState(val environment: Environment?, val selected: BaseEnvironment?, val environments: List<BaseEnvironment> = emptyList())

/** Picks the server environment; [channel] tells the host to restart the app afterwards. */
class EnvironmentViewModel(private val repository: EnvironmentRepository) : ViewModel() {
    val channel = RestartChannel()

    val state: StateFlow<EnvironmentState> = repository.environmentFlow
        .combine(repository.choices) { it, choices -> EnvironmentState(it, (it as? ValidEnvironment)?.environment, choices) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, EnvironmentState(null, null))

    suspend fun applyEnvironment(environment: BaseEnvironment) {
        repository.selectEnvironment(environment.name)
    }

    /** One-off restart requests: j() sends one, [events] delivers each once. */
    class RestartChannel {
        private val channel = Channel<Unit>(Channel.UNLIMITED)
        val events: Flow<Unit> = channel.receiveAsFlow()

        fun j(value: Unit) {
            channel.trySend(value)
        }
    }
}
