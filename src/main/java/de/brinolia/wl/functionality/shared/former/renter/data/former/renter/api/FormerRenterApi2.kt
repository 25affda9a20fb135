/*
 * Declares the Retrofit endpoints for the former renter area: reads of deposit, contact,
 * checklist, bank account, meter reading, payment, lawsuit and profile data, plus the matching
 * submissions. Each call is a suspend function that returns a Response, so callers read the status
 * code and body themselves. Most calls are scoped by a contractId query parameter, and many also
 * by an itemId that picks a checklist entry.
 */
package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api

import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiBankAccountInfo
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiCompensationClaimDetails
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiConfirmItemRequestBody
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiContact
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiDeposit
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiFormerRenterInfo
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiLawsuit
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiMeterReading
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiPayment
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiProfileContact
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiResignationChecklist
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiSepaRepeat
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiSubmitBankAccountInfoRequestBody
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiSubmitContractDepositRequestBody
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiSubmitMeterReadingRequestBody
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiSubmitOffboardingRequestBody
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiSubmitProfileContactRequestBody
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiSubmitSepaRepeatBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths are relative, so Retrofit resolves them against the base URL the instance was built with.
 * Because each return type is Response<T>, an HTTP error status comes back as a value instead of
 * being thrown, while network failures still raise exceptions from the suspend call.
 */
interface FormerRenterApi2 {
    /**
     * The response body is the raw ApiDeposit; DepositMapper turns it into domain DepositDetails.
     */
    @GET("FormerRenter/Payment/Deposit")
    suspend fun getDeposit(
        @Query("contractId") contractId: String,
    ): Response<ApiDeposit>

    /**
     * Both query parameters are non-null Strings, so the caller must supply a contract and an item
     * for every contact read.
     */
    @GET("FormerRenter/Contact")
    suspend fun getContact(
        @Query("contractId") contractId: String,
        @Query("itemId") itemId: String,
    ): Response<ApiContact>

    /**
     * The resignation checklist is fetched per contract only, with no itemId.
     */
    @GET("FormerRenter/ToDoList")
    suspend fun getToDoList(
        @Query("contractId") contractId: String,
    ): Response<ApiResignationChecklist>

    @GET("FormerRenter/ChecklistNewsItem")
    suspend fun getChecklistNewsItem(
        @Query("contractId") contractId: String,
    ): Response<ApiFormerRenterInfo>

    /**
     * GET and POST share this path; the POST sends ApiSubmitBankAccountInfoRequestBody rather than
     * the ApiBankAccountInfo read here.
     */
    @GET("FormerRenter/BankAccountInfo")
    suspend fun getBankAccountInfo(
        @Query("contractId") contractId: String,
        @Query("itemId") itemId: String,
    ): Response<ApiBankAccountInfo>

    /**
     * Unlike the other calls, this takes no contract or item parameters, so the server must
     * identify the profile by other means.
     */
    @GET("FormerRenter/ContactForProfile")
    suspend fun getProfileContact(): Response<ApiProfileContact>

    @GET("FormerRenter/MeterReading")
    suspend fun getMeterReading(
        @Query("contractId") contractId: String,
        @Query("itemId") itemId: String,
    ): Response<ApiMeterReading>

    /**
     * Payment, CompensationClaim and SepaRepeat sit under one path prefix and each takes only
     * contractId.
     */
    @GET("FormerRenter/Payment")
    suspend fun getPayment(
        @Query("contractId") contractId: String,
    ): Response<ApiPayment>

    @GET("FormerRenter/Payment/CompensationClaim")
    suspend fun getCompensationClaim(
        @Query("contractId") contractId: String,
    ): Response<ApiCompensationClaimDetails>

    @GET("FormerRenter/Payment/SepaRepeat")
    suspend fun getSepaRepeat(
        @Query("contractId") contractId: String,
    ): Response<ApiSepaRepeat>

    @GET("FormerRenter/LawsuitInformation")
    suspend fun getLawsuitInformation(
        @Query("contractId") contractId: String,
        @Query("itemId") itemId: String,
    ): Response<ApiLawsuit>

    /**
     * Every POST returns Response<Unit>, so any response body is discarded and success can only be
     * judged by the status.
     */
    @POST("FormerRenter/Offboarding")
    suspend fun submitOffboarding(
        @Query("contractId") contractId: String,
        @Body body: ApiSubmitOffboardingRequestBody,
    ): Response<Unit>

    /**
     * This posts the same ApiContact type that getContact returns, so a fetched contact can be
     * edited and sent back to the same path.
     */
    @POST("FormerRenter/Contact")
    suspend fun saveContact(
        @Query("contractId") contractId: String,
        @Query("itemId") itemId: String,
        @Body body: ApiContact,
    ): Response<Unit>

    @POST("FormerRenter/BankAccountInfo")
    suspend fun submitBankAccountInfo(
        @Query("contractId") contractId: String,
        @Query("itemId") itemId: String,
        @Body body: ApiSubmitBankAccountInfoRequestBody,
    ): Response<Unit>

    /**
     * Only the body identifies the item being confirmed; no contractId or itemId query parameters
     * are sent.
     */
    @POST("FormerRenter/ConfirmItem")
    suspend fun confirmItem(
        @Body body: ApiConfirmItemRequestBody,
    ): Response<Unit>

    /**
     * Meter readings, deposits and bank data are all submitted with both contractId and itemId,
     * matching their GET counterparts.
     */
    @POST("FormerRenter/MeterReading")
    suspend fun submitMeterReading(
        @Query("contractId") contractId: String,
        @Query("itemId") itemId: String,
        @Body body: ApiSubmitMeterReadingRequestBody,
    ): Response<Unit>

    /**
     * Unlike the deposit submission, this takes only contractId, with no itemId.
     */
    @POST("FormerRenter/Payment/SepaRepeat")
    suspend fun submitSepaRepeat(
        @Query("contractId") contractId: String,
        @Body body: ApiSubmitSepaRepeatBody,
    ): Response<Unit>

    @POST("FormerRenter/Payment/Deposit")
    suspend fun submitContractDeposit(
        @Query("contractId") contractId: String,
        @Query("itemId") itemId: String,
        @Body body: ApiSubmitContractDepositRequestBody,
    ): Response<Unit>

    /**
     * This is the endpoint SubmitProfileContactLambda calls; like its GET, it carries no query
     * parameters.
     */
    @POST("FormerRenter/ContactForProfile")
    suspend fun submitProfileContact(
        @Body body: ApiSubmitProfileContactRequestBody,
    ): Response<Unit>
}
