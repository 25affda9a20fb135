package de.brinolia.wl.functionality.contract.account.data.account.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The rental account of a contract: its payment state with the actions it offers, its activities
 * page by page, the SEPA mandate it is paid with, and the advance payments of its additional costs.
 */
interface RentAccountApi {
    @GET("Contracts/{contractId}/Account")
    suspend fun getAccount(@Path("contractId") contractId: String): Response<ApiRentAccount>

    @GET("Contracts/{contractId}/Account/Activities")
    suspend fun getActivities(@Path("contractId") contractId: String, @Query("page") page: Int): Response<ApiPaymentActivities>

    /** The instalment plan of the account's open amount, by period; each instalment paid or open. */
    @GET("Contracts/{contractId}/Account/Instalments")
    suspend fun getInstalments(@Path("contractId") contractId: String): Response<List<ApiInstalmentGroup>>

    /** The advance payments of the contract's additional costs, by kind. */
    @GET("Contracts/{contractId}/Prepayment")
    suspend fun getPrepayments(@Path("contractId") contractId: String): Response<List<ApiPrepayment>>

    @POST("Contracts/{contractId}/Prepayment")
    suspend fun changePrepayment(@Path("contractId") contractId: String, @Body change: ApiPrepayment): Response<ApiPrepaymentResult>

    /** The SEPA direct debit mandate the rent is collected with. */
    @PUT("Contracts/{contractId}/Account/Sepa")
    suspend fun changeSepaMandate(@Path("contractId") contractId: String, @Body mandate: ApiSepaMandate): Response<Unit>

    /** The payment method the rent is paid with: a direct debit from the given account, once its mandate is granted. */
    @PUT("Contracts/{contractId}/Account/PaymentMethod")
    suspend fun changePaymentMethod(@Path("contractId") contractId: String, @Body method: ApiRentPaymentMethod): Response<Unit>
}

data class ApiRentPaymentMethod(
    val accountHolder: String = "",
    val email: String? = null,
    val bankName: String? = null,
    val iban: String = "",
    val bic: String? = null,
    val mandate: Boolean = false,
)

data class ApiSepaMandate(val accountHolder: String, val iban: String, val bic: String?)

/** An advance payment: its kind ([label]) and the monthly [amount]. */
data class ApiPrepayment(val label: String = "", val amount: Double = 0.0)

data class ApiPrepaymentResult(val message: String? = null)

data class ApiRentAccount(
    val status: String? = null,
    val isSepaRepeatEnabled: Boolean = false,
    val isInstalmentPaymentEnabled: Boolean = false,
    val isLawsuitHintsEnabled: Boolean = false,
    val isCompensationClaimEnabled: Boolean = false,
    val sepaMandate: ApiSepaMandate? = null,
    /** The payment method chosen on the payment method screen; null while none was chosen there. */
    val paymentMethod: ApiRentPaymentMethod? = null,
    /** Whether the contract's rent adjustment is done; null when there is none. */
    val isRentAdjustmentDone: Boolean? = null,
)

data class ApiInstalmentGroup(val title: String = "", val payments: List<ApiInstalment> = emptyList())

data class ApiInstalment(val dueDate: String = "", val amount: Double = 0.0, val isPaid: Boolean = false)

data class ApiPaymentActivities(val items: List<ApiPaymentActivity> = emptyList(), val nextPage: Int? = null)

data class ApiPaymentActivity(val date: String? = null, val type: String? = null, val amount: Double = 0.0, val purpose: String? = null)
