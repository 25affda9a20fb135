package apitypes

import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiAreaStatus

/** Case numbers of the area statuses, indexed by ordinal: 1 rejection, 2 onboarding, 3 data, 4 intro. */
object AreaStatusSwitchMap {
    @JvmField
    val areaStatusOrdinals: IntArray = IntArray(ApiAreaStatus.values().size).also {
        it[ApiAreaStatus.REJECTION.ordinal] = 1
        it[ApiAreaStatus.ONBOARDING.ordinal] = 2
        it[ApiAreaStatus.DATA.ordinal] = 3
        it[ApiAreaStatus.INTRO.ordinal] = 4
    }
}
