package de.brinolia.wl.functionality.environment.data

import de.brinolia.wl.functionality.environment.data.store.EnvironmentDataStore
import environment.BaseEnvironment
import environment.Environment
import environment.EnvironmentConfig
import environment.InvalidEnvironment
import environment.UnknownEnvironment
import environment.ValidEnvironment
import environment.WhitelabelEnvironments
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import slots.ValueSlot

/**
 * Resolves the environment the app talks to from the built-in white-label environments and the
 * name stored in [environmentDataStore].
 */
class EnvironmentRepository(
    private val environmentSource: ValueSlot,
    private val environmentDataStore: EnvironmentDataStore,
) {

    @Suppress("UNCHECKED_CAST")
    private val environments: Flow<WhitelabelEnvironments>
        get() = environmentSource.value as Flow<WhitelabelEnvironments>

    /**
     * No stored name gives production; a name that matches none of the environments gives
     * InvalidEnvironment; a failure while reading the stored name gives UnknownEnvironment.
     */
    val environmentFlow: Flow<Environment>
        get() = combine(environments, environmentDataStore.selectedEnvironment) { all, selected ->
            resolve(all, selected)
        }.catch { emit(UnknownEnvironment.instance) }
            .distinctUntilChanged()

    /** The environments to choose from, in their declared order. */
    val choices: Flow<List<BaseEnvironment>>
        get() = environments.map { listOf(it.environmentDev1, it.environmentDev2, it.environmentDev3, it.environmentTest1, it.environmentTest2, it.environmentTest3, it.environmentProd) }

    suspend fun selectEnvironment(name: String?) {
        environmentDataStore.selectEnvironment(name)
    }

    private fun resolve(all: WhitelabelEnvironments, selected: String?): Environment {
        if (selected == null) return ValidEnvironment(all.environmentProd)
        val candidates: List<Any?> = listOf(
            all.environmentDev1, all.environmentDev2, all.environmentDev3,
            all.environmentTest1, all.environmentTest2, all.environmentTest3,
            all.environmentProd,
        )
        val match = candidates.firstOrNull { (it as? BaseEnvironment)?.name == selected }
        return if (match is EnvironmentConfig) ValidEnvironment(match) else InvalidEnvironment.instance
    }
}
