/*
 * Packages a payment change as a no-argument suspend function that sends the request only when
 * invoked, so the call can be handed around and run later.
 */
package de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api

import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model.ApiEnergyContractPaymentRequest
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model.ApiEnergyContractPaymentUpdateResult
import de.brinolia.wl.functionality.contract.energy.contract.entities.PaymentUpdate
import retrofit2.Response

class EnergyContractPaymentUpdateLambda(
    private val repo: EnergyContractRepository,
    private val contractId: String,
    private val energyContractId: String,
    private val updateEnergyContactPayment: PaymentUpdate,
) : suspend () -> Response<ApiEnergyContractPaymentUpdateResult> {
    /**
     * Only the amount of the PaymentUpdate goes into the body. contractId is sent as the rent
     * contract ID, and the Response is returned unchecked, leaving status handling to the caller.
     */
    override suspend fun invoke(): Response<ApiEnergyContractPaymentUpdateResult> {
        val requestBody = ApiEnergyContractPaymentRequest(
            amount = updateEnergyContactPayment.amount,
        )
        return repo.api.updateEnergyContractPayment(
            rentContractId = contractId,
            energyContractId = energyContractId,
            request = requestBody,
        )
    }
}
