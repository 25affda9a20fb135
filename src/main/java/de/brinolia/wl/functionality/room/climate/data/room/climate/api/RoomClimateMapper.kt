/*
 * Converts one room's climate response into RoomClimateData, with null strings and lists replaced
 * by empty ones. Null room-type entries become empty strings, while null days are dropped before
 * mapRoomDayClimate sees them. sensorErrorInfo stays null when f is absent.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api

import datetime.DateTimeMapper
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiRoomClimateData
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiRoomDayClimateData
import domain.Period
import domain.RoomClimateData
import domain.RoomDayClimate
import domain.Trend
import errors.SensorErrorMapper
import mapping.AppointmentLoadingContent
import ui.UiUtils

/** Maps the API room-climate schema to the domain [RoomClimateData]. */
internal fun ApiRoomClimateData.toRoomClimateData(): RoomClimateData = RoomClimateData(
    roomId = a.orEmpty(),
    roomTypes = b.orEmpty().map { it.orEmpty() },
    flatName = c.orEmpty(),
    timestamp = AppointmentLoadingContent.toClimateTimestamp(d),
    days = e.orEmpty().mapNotNull { day -> day?.let(::mapRoomDayClimate) },
    sensorErrorInfo = f?.let(SensorErrorMapper::toSensorErrorInfo),
)

/**
 * The arguments are positional, so their order must match the RoomDayClimate constructor. Swapping
 * two string fields would still compile and silently mix up the values. A missing c falls back to
 * Trend.NEUTRAL.
 */
private fun mapRoomDayClimate(day: ApiRoomDayClimateData): RoomDayClimate = RoomDayClimate(
    Period(from = day.a.orEmpty(), to = day.b.orEmpty()),
    day.c?.let(UiUtils::toRatingType) ?: Trend.NEUTRAL,
    day.d.orEmpty(),
    day.e,
    day.f.orEmpty(),
    day.g.orEmpty(),
    day.h.orEmpty(),
    DateTimeMapper.toDateTimeValue(day.i),
    DateTimeMapper.toDateTimeValue(day.j),
)
