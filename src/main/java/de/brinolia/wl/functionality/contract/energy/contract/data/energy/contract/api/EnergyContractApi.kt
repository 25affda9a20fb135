/*
 * Declares the suspend Retrofit calls for energy contracts under a rent contract: the contract
 * list, one contract's detail sections, its feature flags, two document downloads, a payment
 * change and a meter reading change. Each brace placeholder in a path lines up with the parameter
 * whose annotation carries the same name. Every method returns retrofit2.Response, so an error
 * status comes back as a value for the caller to check instead of a thrown exception. The
 * collectors and lambdas in this package reach these calls through repo.api.
 */
package de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api

import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model.ApiEnergyContractFeatures
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model.ApiEnergyContractPaymentRequest
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model.ApiEnergyContractPaymentUpdateResult
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model.ApiEnergyContracts
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model.ApiEnergyMeterReadingUpdateResult
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model.ApiUpdateEnergyMeterReadingValue
import de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api.model.ApiContractDetailSection
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Retrofit interface for the energy contract endpoints.
 */
interface EnergyContractApi {

    /**
     * EnergyContractsMapper.toEntity turns the parsed ApiEnergyContracts body into entities.
     */
    @gf.f_2("Contracts/{rentContractId}/Energy")
    suspend fun getEnergyContracts(
        @gf.s_2("rentContractId") rentContractId: String,
    ): Response<ApiEnergyContracts>

    /**
     * Downloads an energy contract document.
     *
     * @param rentContractId Rent contract ID
     * @param energyContractId Energy contract ID
     * @param ardocid Document ID
     * @param archivId Archive ID
     */
    @gf.f_2("Contracts/{rentContractId}/Energy/{energyContractId}/Document")
    suspend fun getEnergyContractDocument(
        @gf.s_2("rentContractId") rentContractId: String,
        @gf.s_2("energyContractId") energyContractId: String,
        @gf.t_2("ardocid") ardocid: String,
        @gf.t_2("archivId") archivId: String,
    ): Response<ResponseBody>

    /**
     * Unlike the contract document download, this path needs no document or archive IDs, and the
     * body comes back unparsed as a ResponseBody.
     */
    @gf.f_2("Contracts/{rentContractId}/Energy/{energyContractId}/Termination/Document")
    suspend fun getTerminationDocument(
        @gf.s_2("rentContractId") rentContractId: String,
        @gf.s_2("energyContractId") energyContractId: String,
    ): Response<ResponseBody>

    /**
     * This path is keyed by energyContractId alone, with no rent contract in it;
     * EnergyContractCollector maps each returned section.
     */
    @gf.f_2("Contracts/Energy/{energyContractId}")
    suspend fun getEnergyContractDetails(
        @gf.s_2("energyContractId") energyContractId: String,
    ): Response<List<ApiContractDetailSection>>

    /**
     * The ID goes under the name contractId rather than into the path;
     * EnergyContractFeaturesCollector passes its energyContractId here.
     */
    @gf.f_2("Feature/MyEnergyContract")
    suspend fun getEnergyContractFeatures(
        @gf.t_2("contractId") contractId: String,
    ): Response<ApiEnergyContractFeatures>

    /**
     * EnergyContractPaymentUpdateLambda builds the body, which carries only the amount.
     */
    @gf.n_2("Contracts/{rentContractId}/Energy/{energyContractId}/Payments")
    suspend fun updateEnergyContractPayment(
        @gf.s_2("rentContractId") rentContractId: String,
        @gf.s_2("energyContractId") energyContractId: String,
        @gf.a_2 request: ApiEnergyContractPaymentRequest,
    ): Response<ApiEnergyContractPaymentUpdateResult>

    /**
     * The meter is named in the path and the new reading travels in the body, as built by
     * EnergyMeterReadingUpdateLambda.
     */
    @gf.n_2("Contracts/{rentContractId}/Energy/{energyContractId}/Meter/{meterId}")
    suspend fun updateEnergyMeterReading(
        @gf.s_2("rentContractId") rentContractId: String,
        @gf.s_2("energyContractId") energyContractId: String,
        @gf.s_2("meterId") meterId: String,
        @gf.a_2 value: ApiUpdateEnergyMeterReadingValue,
    ): Response<ApiEnergyMeterReadingUpdateResult>

}
