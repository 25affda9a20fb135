/*
 * Converts the apartment climate response into domain objects and tolerates gaps at every level:
 * null strings and null lists become empty, null list entries are dropped, and each remaining day
 * goes through mapApiApartmentDayClimate. Shared helpers convert the timestamp, the sensor errors
 * and the room widgets, and sensorErrorInfo stays null when d is absent.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api

import composables.RoomWidgetMapper
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiApartmentClimateData
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiApartmentDayClimateData
import domain.ApartmentClimateData
import domain.ApartmentDayClimate
import domain.Period
import domain.Trend
import errors.SensorErrorMapper
import mapping.AppointmentLoadingContent
import ui.UiUtils

/** Maps the API apartment-climate schema to the domain [ApartmentClimateData]. */
internal fun ApiApartmentClimateData.toApartmentClimateData(): ApartmentClimateData = ApartmentClimateData(
    flatName = a.orEmpty(),
    timestamp = AppointmentLoadingContent.toClimateTimestamp(b),
    days = c.orEmpty().mapNotNull { day -> day?.let(::mapApiApartmentDayClimate) },
    sensorErrorInfo = d?.let(SensorErrorMapper::toSensorErrorInfo),
)

/**
 * Turns one day into ApartmentDayClimate. A missing c gives Trend.NEUTRAL without calling
 * UiUtils.toRatingType, and e is passed on without the empty-string default the other text fields
 * get.
 */
private fun mapApiApartmentDayClimate(day: ApiApartmentDayClimateData): ApartmentDayClimate = ApartmentDayClimate(
    period = Period(from = day.a.orEmpty(), to = day.b.orEmpty()),
    temperature = day.f.orEmpty(),
    temperatureUnit = day.g.orEmpty(),
    averageTemperature = day.e,
    averageTemperatureUnit = day.d.orEmpty(),
    trend = day.c?.let(UiUtils::toRatingType) ?: Trend.NEUTRAL,
    roomWidgets = day.h.orEmpty().mapNotNull { widget -> widget?.let(RoomWidgetMapper::toRoomWidget) },
)
