// Stand-in for the company's server: the room-climate area of the local stand-in server. Consent
// and onboarding steps move the area's status; climate values are worked out per day from each
// room sensor's seeded base values.
package backend

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.math.sin

private const val DAYS = 7

internal fun roomClimateRoutes(r: Router, s: Store) {
    fun area(c: Call): J = s.data(s.contract(c, c.q("contractId")))["roomClimate"] as? J
        ?: fail(404, "Room climate is not offered for this contract")
    fun withData(c: Call): J = area(c).also {
        if (it.str("status") != "DATA" && it.str("status") != "ONBOARDING") fail(403, "Room climate data needs your consent first")
    }
    fun room(area: J, id: String) = area.list("rooms").byId(id, "Room", "roomId")

    r.get("RoomClimate/IntroScreen") { c ->
        val area = area(c)
        LinkedHashMap(area.obj("intro")).apply { put("onboardingSeen", area["onboardingSeen"] == true) }
    }
    r.post("RoomClimate/SawOnboarding") { c ->
        area(c)["onboardingSeen"] = true
        Unit
    }
    r.post("RoomClimate/SawDataScreenOnboarding") { c ->
        withData(c)["status"] = "DATA"
        Unit
    }
    r.get("RoomClimate/ConsentDescription") { c -> c.user; s.root.obj("roomConsent") }
    r.post("RoomClimate/Consent") { c ->
        val area = area(c)
        val given = c.obj().bool("consentGiven")
        area["status"] = if (given) "ONBOARDING" else "REJECTION"
        area["_consentAt"] = now()
        Unit
    }
    r.get("RoomClimate/AreaState") { c -> area(c).pick("status", "title", "introText") }
    r.get("RoomClimate/RoomsListData") { c ->
        withData(c).list("rooms").map { it.pick("roomId", "roomName", "roomType", "sensorId", "isActive", "temperature", "humidity") }
    }
    r.get("RoomClimate/SensorDocument") { c -> withData(c).obj("sensorDocument") }
    r.get("RoomClimate/FlatData") { c ->
        val area = withData(c)
        val rooms = area.list("rooms").filter { it["isActive"] == true }
        jmap("flatName" to area["flatName"], "timestamp" to now(), "sensorError" to sensorError(area), "days" to (0 until DAYS).map { d ->
            val temps = rooms.map { temperature(it, d) }
            val average = mean(temps)
            val before = mean(rooms.map { temperature(it, d + 1) })
            period(d) + jmap("trend" to trend(average, before), "averageTemperature" to average?.let { german(it, 1) },
                "averageTemperatureUnit" to "°C", "temperature" to average?.let { german(it, 1) }, "temperatureUnit" to "°C",
                "roomWidgets" to rooms.map { room ->
                    jmap("roomId" to room["roomId"], "roomName" to room["roomName"], "roomType" to room["roomType"],
                        "temperature" to german(temperature(room, d), 1), "temperatureUnit" to "°C",
                        "humidity" to german(humidity(room, d), 0), "humidityUnit" to "%",
                        "trend" to trend(temperature(room, d), temperature(room, d + 1)))
                })
        })
    }
    r.get("RoomClimate/RoomData") { c ->
        val area = withData(c)
        val room = room(area, c.q("roomId"))
        val week = mean((0 until DAYS).map { temperature(room, it) })!!
        jmap("roomId" to room["roomId"], "roomTypes" to listOf(room["roomType"]), "flatName" to area["flatName"], "timestamp" to now(),
            "sensorError" to sensorError(area, room), "days" to (0 until DAYS).map { d ->
                val day = LocalDate.now(ZoneOffset.UTC).minusDays(d.toLong())
                period(d) + jmap("trend" to trend(temperature(room, d), temperature(room, d + 1)),
                    "temperature" to german(temperature(room, d), 1), "averageTemperature" to german(week, 1),
                    "temperatureUnit" to "°C", "humidity" to german(humidity(room, d), 0), "humidityUnit" to "%",
                    "lastVentilation" to "${day}T07:30:00Z", "nextVentilation" to "${day}T18:00:00Z")
            })
    }
    r.get("RoomClimate/EditRoom") { c ->
        val room = room(area(c), c.q("roomId"))
        val types = s.root.list("roomTypes")
        jmap("headline" to "Edit ${room.str("roomName")}", "roomTypes" to types,
            "currentRoomType" to types.firstOrNull { it.str("id") == room.str("roomType") }, "guidedTour" to s.root["guidedTour"])
    }
    r.post("RoomClimate/EditRoom") { c ->
        val room = room(area(c), c.q("roomId"))
        val body = c.obj()
        val type = body.req("roomTypeId")
        if (s.root.list("roomTypes").none { it.str("id") == type }) fail(400, "Unknown room type $type")
        room["roomName"] = body.req("roomName")
        room["roomType"] = type
        room["isActive"] = body.bool("isActive")
        Unit
    }
}

private fun mean(values: List<BigDecimal>): BigDecimal? =
    if (values.isEmpty()) null else values.reduce(BigDecimal::add).divide(BigDecimal(values.size), 1, RoundingMode.HALF_UP)

private fun period(daysAgo: Int): J {
    val day = LocalDate.now(ZoneOffset.UTC).minusDays(daysAgo.toLong())
    return jmap("from" to "${day}T00:00:00Z", "to" to "${day}T23:59:59Z")
}

/** The sensor's base value, varied by day in a fixed wave so days differ but stay repeatable. */
private fun wave(room: J, key: String, daysAgo: Int, swing: Double): BigDecimal {
    val base = amount(room.str(key) ?: "0", key).toDouble()
    val shift = (room.str("roomId").hashCode() and 0xFF) / 40.0
    return BigDecimal(base + swing * sin(daysAgo + shift)).setScale(1, RoundingMode.HALF_UP)
}

private fun temperature(room: J, daysAgo: Int) = wave(room, "temperature", daysAgo, 0.8)

private fun humidity(room: J, daysAgo: Int) = wave(room, "humidity", daysAgo, 4.0)

private fun trend(now: BigDecimal?, before: BigDecimal?): String = when {
    now == null || before == null -> "NEUTRAL"
    now - before > BigDecimal("0.2") -> "UP"
    before - now > BigDecimal("0.2") -> "DOWN"
    else -> "NEUTRAL"
}

/** Offline sensors of the flat, or of [room] only. */
private fun sensorError(area: J, room: J? = null): J? {
    val offline = area.list("rooms").filter { it["_offline"] == true && (room == null || it === room) }
    if (offline.isEmpty()) return null
    return jmap("title" to "Sensor not reachable", "message" to "No values from: " + offline.joinToString { it.str("roomName").orEmpty() } +
        ". Please check the sensor's battery.", "sensorIds" to offline.map { it["sensorId"] })
}
