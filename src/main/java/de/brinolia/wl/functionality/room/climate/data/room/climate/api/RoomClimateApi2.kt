/*
 * Declares the Retrofit endpoints of the room-climate feature as suspend calls, and all but the
 * consent description take a contractId query parameter. Results come back wrapped in Response, so
 * a non-success HTTP status reaches the caller as a value to inspect instead of a thrown
 * exception. The POST endpoints return Response<Unit> because their reply body is ignored.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api

import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiApartmentClimateData
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiConsent
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiEditRoomSensorData
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiRoomClimateAreaInfo
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiRoomClimateData
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiRoomClimateIntro
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiRoomsSensorData
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiSensorDocument
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiSubmitRoomClimateConsentBody
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiSubmitRoomSensorDataBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import retrofit2.Response

/**
 * Retrofit builds the implementation at runtime, and the relative paths resolve against the base
 * URL of the Retrofit instance that creates it.
 */
interface RoomClimateApi2 {

    @GET("RoomClimate/IntroScreen")
    suspend fun getIntroScreen(
        @Query("contractId") contractId: String
    ): Response<ApiRoomClimateIntro>

    /**
     * Sends no body, so only the query parameter and the returned status matter.
     */
    @POST("RoomClimate/SawOnboarding")
    suspend fun markOnboardingSeen(
        @Query("contractId") contractId: String
    ): Response<Unit>

    @GET("RoomClimate/FlatData")
    suspend fun getFlatData(
        @Query("contractId") contractId: String
    ): Response<ApiApartmentClimateData>

    @POST("RoomClimate/SawDataScreenOnboarding")
    suspend fun markDataScreenOnboardingSeen(
        @Query("contractId") contractId: String
    ): Response<Unit>

    /**
     * Needs both ids: roomId selects a single room, whereas getFlatData covers the whole flat.
     */
    @GET("RoomClimate/RoomData")
    suspend fun getRoomData(
        @Query("contractId") contractId: String,
        @Query("roomId") roomId: String
    ): Response<ApiRoomClimateData>

    /**
     * The only call in this interface that takes no parameter at all.
     */
    @GET("RoomClimate/ConsentDescription")
    suspend fun getConsentDescription(): Response<ApiConsent>

    /**
     * Pairs a query parameter with a request body that the converter configured on the Retrofit
     * instance serialises.
     */
    @POST("RoomClimate/Consent")
    suspend fun submitConsent(
        @Query("contractId") contractId: String,
        @Body body: ApiSubmitRoomClimateConsentBody
    ): Response<Unit>

    @GET("RoomClimate/AreaState")
    suspend fun getAreaState(
        @Query("contractId") contractId: String
    ): Response<ApiRoomClimateAreaInfo>

    /**
     * Returns a top-level list, so the response body is an array and not an object.
     */
    @GET("RoomClimate/RoomsListData")
    suspend fun getRoomsList(
        @Query("contractId") contractId: String
    ): Response<List<ApiRoomsSensorData>>

    @GET("RoomClimate/SensorDocument")
    suspend fun getSensorDocument(
        @Query("contractId") contractId: String
    ): Response<ApiSensorDocument>

    /**
     * Uses the same path as submitRoomSensorData, and only the HTTP method separates reading the
     * edit data from saving it.
     */
    @GET("RoomClimate/EditRoom")
    suspend fun getEditRoomData(
        @Query("contractId") contractId: String,
        @Query("roomId") roomId: String
    ): Response<ApiEditRoomSensorData>

    @POST("RoomClimate/EditRoom")
    suspend fun submitRoomSensorData(
        @Query("contractId") contractId: String,
        @Query("roomId") roomId: String,
        @Body body: ApiSubmitRoomSensorDataBody
    ): Response<Unit>
}
