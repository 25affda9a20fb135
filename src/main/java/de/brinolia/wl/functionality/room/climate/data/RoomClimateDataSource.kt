/*
 * Turns a contract id, plus a room id or form values for some calls, into calls on client. Most
 * functions give NetworkFlows.requestFlow a success-body mapper and a request lambda. areaState
 * and apartmentClimate instead run emit helpers inside a flow builder. Every function except
 * consent needs the contract id. The room-climate transforms reach these through
 * RoomClimateLoader.dataSource, after emitForContract has found that id. The only field is client.
 */
package de.brinolia.wl.functionality.room.climate.data

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.RoomClimateApi2
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.emitApartmentClimate
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.emitAreaState
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiRoomClimateIntro
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiRoomsSensorData
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiSensorDocument
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiSubmitRoomClimateConsentBody
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiSubmitRoomSensorDataBody
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.toConsentData
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.toRoomClimateData
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.toRoomTypeData
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Remote source of the room-climate area. Each function returns a cold flow that sends its
 * request when collected and emits one loading state.
 */
class RoomClimateDataSource(
    val client: RoomClimateApi2,
) {
    /**
     * What is emitted, and how many states, is decided by emitAreaState. The flow builder runs it
     * again on each collection.
     */
    fun areaState(contractId: String): Flow<Any?> = flow { emitAreaState(client, contractId) }

    /**
     * The identity mapper passes the parsed intro body on unchanged.
     */
    fun intro(contractId: String): Flow<LoadingState<ApiRoomClimateIntro>> =
        NetworkFlows.requestFlow({ it }, { client.getIntroScreen(contractId) })

    /**
     * The empty mapper drops the body, so success carries Unit.
     */
    fun markOnboardingSeen(contractId: String): Flow<LoadingState<Unit>> =
        NetworkFlows.requestFlow({ }, { client.markOnboardingSeen(contractId) })

    /**
     * Like areaState, the emitted states come from emitApartmentClimate.
     */
    fun apartmentClimate(contractId: String): Flow<Any?> = flow { emitApartmentClimate(client, contractId) }

    fun markDataScreenOnboardingSeen(contractId: String): Flow<LoadingState<Unit>> =
        NetworkFlows.requestFlow({ }, { client.markDataScreenOnboardingSeen(contractId) })

    /**
     * The body is converted by toRoomClimateData. RoomClimateDetailsFetcher passes an empty room
     * id when its own is null.
     */
    fun roomClimate(contractId: String, roomId: String): Flow<LoadingState<Any?>> =
        NetworkFlows.requestFlow({ it.toRoomClimateData() }, { client.getRoomData(contractId, roomId) })

    /**
     * This is the only call without a contract id. The same description request serves every
     * contract.
     */
    fun consent(): Flow<LoadingState<Any?>> =
        NetworkFlows.requestFlow({ it.toConsentData() }, { client.getConsentDescription() })

    /**
     * ConsentUpdate passes its enabled flag as consentGiven, wrapped in the submit body.
     */
    fun submitConsent(contractId: String, consentGiven: Boolean): Flow<LoadingState<Unit>> =
        NetworkFlows.requestFlow(
            { },
            { client.submitConsent(contractId, ApiSubmitRoomClimateConsentBody(consentGiven)) },
        )

    /**
     * The room list is passed on as parsed.
     */
    fun roomsList(contractId: String): Flow<LoadingState<List<ApiRoomsSensorData>>> =
        NetworkFlows.requestFlow({ it }, { client.getRoomsList(contractId) })

    /**
     * SensorInformationFetcher is the transform that collects this.
     */
    fun sensorDocument(contractId: String): Flow<LoadingState<ApiSensorDocument>> =
        NetworkFlows.requestFlow({ it }, { client.getSensorDocument(contractId) })

    /**
     * The body becomes room-type data via toRoomTypeData. SensorFetcher passes an empty room id
     * when its own is null.
     */
    fun editRoomData(contractId: String, roomId: String): Flow<LoadingState<Any?>> =
        NetworkFlows.requestFlow({ it.toRoomTypeData() }, { client.getEditRoomData(contractId, roomId) })

    /**
     * SensorUpdate passes its sensorId as roomId here.
     */
    fun submitRoomSensorData(
        contractId: String,
        roomId: String,
        roomName: String,
        roomTypeId: String,
        isActive: Boolean,
    ): Flow<LoadingState<Unit>> =
        NetworkFlows.requestFlow(
            { },
            {
                // The contract and room ids go as separate arguments. Name, room type and active
                // flag go in the body, with isActive sent as received.
                client.submitRoomSensorData(
                    contractId,
                    roomId,
                    ApiSubmitRoomSensorDataBody(roomName, roomTypeId, isActive),
                )
            },
        )
}
