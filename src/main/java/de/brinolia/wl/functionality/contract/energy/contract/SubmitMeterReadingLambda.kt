package de.brinolia.wl.functionality.contract.energy.contract

import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyMeterReadingUpdateLambda
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contracts
import de.brinolia.wl.functionality.shared.energy.contract.entities.ContractMeter
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import meters.MeterReading

/**
 * transformLatest block over the session's contract state: sends [meter] as the new reading of
 * energy contract [energyContractNumber] under the selected rental contract. A state that is not
 * loaded yet sends nothing; error and failure states pass on. The first argument is the unused
 * continuation slot callers pass.
 */
class SubmitMeterReadingLambda(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: EnergyContractRepository,
    private val energyContractNumber: String,
    private val meter: MeterReading,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, state: Any?) {
        when (state) {
            is LoadingError, LoadingFailure -> collector.emit(state)
            is LoadingSuccess<*> -> {
                val contract = (state.value as Contracts).selected ?: return
                val update = EnergyMeterReadingUpdateLambda(
                    repository.apiRepository,
                    contract.id,
                    energyContractNumber,
                    ContractMeter(meter.id, meter.value.toString()),
                )
                collector.emitAll(NetworkFlows.requestFlow({ result -> result }, update))
            }
        }
    }
}
