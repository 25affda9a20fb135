/*
 * Wraps mapping a single API advertisement to the app model as a suspend function object. The
 * email and detail flag are fixed at construction.
 */
package de.brinolia.wl.functionality.district.advertisement.data.advertisement.api

import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model.ApiAdvertisement
import app.ui.screens2.toAdvertisementModel

class MapAdvertisementLambda(
    private val email: String,
    private val formatForDetail: Boolean
) : suspend (ApiAdvertisement) -> Any? {
    /**
     * Every invocation reuses the same email and formatForDetail.
     */
    override suspend fun invoke(advertisement: ApiAdvertisement): Any? =
        advertisement.toAdvertisementModel(email, formatForDetail)
}
