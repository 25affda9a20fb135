/*
 * Adapts the detail-sections request to a suspend function of a FlowCollector and a Unit, the
 * shape of a transform over a Flow<Unit>. Each call forwards every value of a new request flow to
 * the collector.
 */
package de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api

import de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api.model.ApiContractDetailSection
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import sections.toSectionModel

class EnergyContractCollector(
    private val repo: EnergyContractRepository,
    private val energyContractId: String,
) : suspend (FlowCollector<Any?>, Unit) -> Unit {
    /**
     * The Unit trigger is ignored, so every invocation repeats the work for the same
     * energyContractId.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, trigger: Unit) {
        collector.emitAll(
            NetworkFlows.requestFlow(
                { list: List<ApiContractDetailSection> -> list.map { it.toSectionModel() } },
                { repo.api.getEnergyContractDetails(energyContractId) },
            )
        )
    }
}
