package de.brinolia.wl.functionality.district.advertisement.data.advertisement.api

import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model.ApiAdvertisement
import app.ui.screens2.toAdvertisementModel

/**
 * Maps a fetched advertisement with detail formatting. No user e-mail is known here, so the
 * advertisement is never marked as the current user's own.
 */
class AdvertisementByIdMapper : suspend (ApiAdvertisement) -> Any? {
    override suspend fun invoke(advertisement: ApiAdvertisement): Any? =
        advertisement.toAdvertisementModel("", true)
}
