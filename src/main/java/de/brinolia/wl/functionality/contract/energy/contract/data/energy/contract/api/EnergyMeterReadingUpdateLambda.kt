/*
 * Wraps a meter reading change as a no-argument suspend function that, when invoked, sends the
 * stored meter's reading for the given rent and energy contracts.
 */
package de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api

import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model.ApiEnergyMeterReadingUpdateResult
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model.ApiUpdateEnergyMeterReadingValue
import de.brinolia.wl.functionality.shared.energy.contract.entities.ContractMeter
import retrofit2.Response

class EnergyMeterReadingUpdateLambda(
    private val repo: EnergyContractRepository,
    private val contractId: String,
    private val energyContractId: String,
    private val contractMeter: ContractMeter,
) : suspend () -> Response<ApiEnergyMeterReadingUpdateResult> {
    /**
     * The meter's id fills the meterId path segment and its reading goes into the body as
     * meterReading. The raw Response goes back for the caller to check.
     */
    override suspend fun invoke(): Response<ApiEnergyMeterReadingUpdateResult> =
        repo.api.updateEnergyMeterReading(
            rentContractId = contractId,
            energyContractId = energyContractId,
            meterId = contractMeter.id,
            value = ApiUpdateEnergyMeterReadingValue(
                meterReading = contractMeter.reading
            )
        )
}
