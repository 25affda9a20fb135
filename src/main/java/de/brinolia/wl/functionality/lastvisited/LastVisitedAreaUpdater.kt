/*
 * Saves the area the user last visited through the repository. A visit to apartment search is
 * saved only after the cache's flow for the apartment-search scope reports true. All other areas
 * are saved directly.
 */
package de.brinolia.wl.functionality.lastvisited

import com.google.common.collect.b0_2
import kotlinx.coroutines.flow.first
import model.LastVisitedArea
import app.notifications.NotificationParams
import search.SearchScope

class LastVisitedAreaUpdater(
    private val repository: NotificationParams,
    private val cache: b0_2,
) {

    suspend fun updateLastVisited(area: LastVisitedArea) {
        when (area) {
            LastVisitedArea.APARTMENT_SEARCH -> {
                val apartmentSearchOnboardingFinished =
                    cache.e(SearchScope.APARTMENT_SEARCH).first()
                // If the flag is false, the method returns and the previously stored area stays
                // unchanged.
                if (!apartmentSearchOnboardingFinished) {
                    return
                }

                repository.saveLastVisited(LastVisitedArea.APARTMENT_SEARCH)
            }

            else -> repository.saveLastVisited(area)
        }
    }
}
