package de.brinolia.wl.functionality.call.center.data.call.center.api

import callbackreasons.CallbackReason
import de.brinolia.wl.ui.contractarea.service.callback.time.CallbackTimeSlot
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Retrofit service of the call center: the call back reasons and time windows, and a call back request. */
interface CallCenterApiService {
    @GET("CallCenter/CallbackReasons")
    suspend fun getCallbackReasons(): Response<List<CallbackReason>>

    @GET("CallCenter/CallbackTimeSlots")
    suspend fun getCallbackTimeSlots(): Response<List<CallbackTimeSlot>>

    @POST("CallCenter/Callback")
    suspend fun sendCallback(@Query("contractNumber") contractNumber: String, @Body request: CallbackRequest): Response<Unit>
}

/** A call back request: the reason (its id and, for an own reason, its text), phone, time window and a note. */
data class CallbackRequest(
    val reasonId: String,
    val reason: String?,
    val phone: String,
    val start: Int,
    val end: Int,
    val note: String?,
)
