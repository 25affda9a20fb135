package de.brinolia.wl.functionality.room.climate.data.room.climate.api

import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiConsent
import domain.ConsentData

/** Maps the API consent-description schema to the domain [ConsentData]. */
internal fun ApiConsent.toConsentData(): ConsentData = ConsentData(
    headline = a.orEmpty(),
    text = b.orEmpty(),
)
