/*
 * Has the same shape as EnergyContractCollector, but for feature flags. Each invocation emits all
 * values of a request flow that calls getEnergyContractFeatures and maps the body with
 * EnergyContractFeaturesMapper.toEntity.
 */
package de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api

import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class EnergyContractFeaturesCollector(
    private val repo: EnergyContractRepository,
    private val energyContractId: String,
) : suspend (FlowCollector<Any?>, Unit) -> Unit {
    /**
     * The trigger value is unused; only the stored energyContractId decides what is requested.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, trigger: Unit) {
        collector.emitAll(
            NetworkFlows.requestFlow(
                EnergyContractFeaturesMapper::toEntity,
                { repo.api.getEnergyContractFeatures(energyContractId) },
            )
        )
    }
}
