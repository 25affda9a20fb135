/*
 * Maps a whole advertisement list to app models for the list view as a suspend function object.
 */
package de.brinolia.wl.functionality.district.advertisement.data.advertisement.api

import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model.ApiAdvertisement
import app.ui.screens2.toAdvertisementModel

class MapAdvertisementListLambda(
    private val email: String
) : suspend (List<ApiAdvertisement>) -> List<Any?> {
    /**
     * formatForDetail is always false here, and an empty input yields an empty list.
     */
    override suspend fun invoke(advertisements: List<ApiAdvertisement>): List<Any?> =
        advertisements.map { it.toAdvertisementModel(email, false) }
}
