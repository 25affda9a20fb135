package de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent

import model.LastVisitedArea

/**
 * The preferences edit that stores [area]; the same edit as SaveLastVisitedAreaAction. The second
 * argument is the unused continuation slot NotificationParams passes.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LastVisitedPreferencesUpdate(area: LastVisitedArea, continuation: Any?): SaveLastVisitedAreaAction =
    SaveLastVisitedAreaAction(area)
