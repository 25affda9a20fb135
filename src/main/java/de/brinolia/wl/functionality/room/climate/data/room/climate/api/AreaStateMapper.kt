/*
 * Reduces the API area status to one of three AreaState values and copies the title and intro text
 * unchanged, nulls included.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api

import apitypes.AreaStatusSwitchMap
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiRoomClimateAreaInfo
import domain.AreaState
import domain.AreaStateData

/** Maps the API area-status schema to the domain [AreaStateData]. */
internal fun ApiRoomClimateAreaInfo.toAreaStateData(): AreaStateData = AreaStateData(
    state = when (a?.let { AreaStatusSwitchMap.areaStatusOrdinals[it.ordinal] } ?: -1) {
        // A null a yields -1, which falls through to INTRO, as does every value other than 1 and
        // 3.
        1 -> AreaState.REJECTION
        3 -> AreaState.DATA
        else -> AreaState.INTRO
    },
    userVisibleTitle = b,
    userVisibleIntroText = c,
)
