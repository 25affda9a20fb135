package de.brinolia.wl.functionality.room.climate.data.room.climate.api.model

import com.squareup.moshi.Json

/**
 * State of the room-climate area for a contract. The order is read by AreaStatusSwitchMap.
 */
enum class ApiAreaStatus {
    @Json(name = "INTRO")
    INTRO,
    @Json(name = "REJECTION")
    REJECTION,
    @Json(name = "ONBOARDING")
    ONBOARDING,
    @Json(name = "DATA")
    DATA,
}
