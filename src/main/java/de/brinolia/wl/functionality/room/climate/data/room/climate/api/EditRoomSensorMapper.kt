package de.brinolia.wl.functionality.room.climate.data.room.climate.api

import wl.ui.composables.ScreenComposables
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiEditRoomSensorData
import domain.RoomTypeData

/** Maps the API edit-room schema to the domain [RoomTypeData]. */
internal fun ApiEditRoomSensorData.toRoomTypeData(): RoomTypeData = RoomTypeData(
    headline = a.orEmpty(),
    roomTypes = b.orEmpty().mapNotNull { info -> info?.let(ScreenComposables::toRoomTypeUi) },
    currentRoom = c?.let(ScreenComposables::toRoomTypeUi),
    guidedTourContent = d.orEmpty().map { it.orEmpty() },
)
