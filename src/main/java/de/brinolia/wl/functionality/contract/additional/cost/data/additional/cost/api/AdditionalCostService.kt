/*
 * Declares the suspend calls for a contract's additional-cost data: available invoices, invoices
 * and their documents, receipts, receipt requests, receipt files, feature flags and tutorial
 * videos. Every method returns a retrofit2 Response, so callers check the status and read the body
 * themselves. The mapper functions in this package then turn those bodies into domain models.
 * Documents and receipt files come back as a raw ResponseBody.
 */
package de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api

import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.model.ApiAdditionalCostFeatures
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.model.ApiAdditionalCostsReceipt
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.model.ApiAdditionalCostsTutorialDetails
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.model.ApiAdditionalCostsTutorialOverview
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.model.ApiContractAdditionalCostsInvoice
import apimodel.AvailableInvoice
import gf.a_2
import gf.f_2
import gf.o_2
import gf.s_2
import gf.t_2
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * All methods are suspend, so they must be called from a coroutine.
 */
internal interface AdditionalCostService {
    /**
     * The id argument takes its name from the {id} placeholder. toAvailableList maps the resulting
     * list to domain models.
     */
    @f_2("Contracts/{id}/Neko/Available")
    suspend fun getAvailable(
        @s_2("id") id: String
    ): Response<List<AvailableInvoice>>

    @f_2("Contracts/{id}/Neko")
    suspend fun getInvoices(
        @s_2("id") id: String
    ): Response<List<ApiContractAdditionalCostsInvoice>>

    @f_2("Contracts/{contractId}/Neko/{invoiceId}/Document")
    suspend fun getDocument(
        @s_2("contractId") contractId: String,
        @s_2("invoiceId") invoiceId: String
    ): Response<ResponseBody>

    @f_2("Contracts/{contractId}/Neko/{invoiceId}/Receipt")
    suspend fun getReceipts(
        @s_2("contractId") contractId: String,
        @s_2("invoiceId") invoiceId: String
    ): Response<List<ApiAdditionalCostsReceipt>>

    /**
     * receiptIds is a plain list of keys, built from a selection set by the top-level
     * postReceiptRequest. Response<Unit> carries no body, so only the status matters.
     */
    @o_2("Contracts/{contractId}/Neko/{invoiceId}/Receipt/Request")
    suspend fun postReceiptRequest(
        @s_2("contractId") contractId: String,
        @s_2("invoiceId") invoiceId: String,
        @a_2 receiptIds: List<String>
    ): Response<Unit>

    /**
     * Like getDocument, this returns a raw ResponseBody, which toFileBody reads.
     */
    @f_2("Contracts/{contractId}/Neko/{invoiceId}/Receipt/{receiptId}")
    suspend fun getReceiptFile(
        @s_2("contractId") contractId: String,
        @s_2("invoiceId") invoiceId: String,
        @s_2("receiptId") receiptId: String
    ): Response<ResponseBody>

    /**
     * Unlike the other calls, the contract id is not in the path here and is passed with t_2
     * instead.
     */
    @f_2("Feature/MyAdditionalCost")
    suspend fun getFeatures(
        @t_2("contractId") contractId: String
    ): Response<ApiAdditionalCostFeatures>

    @f_2("Contracts/{contractId}/Neko/VideoListPageDetails")
    suspend fun getTutorialOverview(
        @s_2("contractId") contractId: String
    ): Response<ApiAdditionalCostsTutorialOverview>

    /**
     * The contract id goes in the path and the video id is passed with t_2. toTutorialDetails
     * later parses the result's length strings as minutes:seconds.
     */
    @f_2("Contracts/{contractId}/Neko/VideoDetails")
    suspend fun getVideoDetails(
        @s_2("contractId") contractId: String,
        @t_2("id") videoId: String
    ): Response<ApiAdditionalCostsTutorialDetails>
}
