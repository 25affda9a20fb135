package de.brinolia.wl.functionality.app.rating

import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository

/**
 * Dependencies of the prompt that asks for an app rating; the same pair as [AppRatingStore], for
 * a separate binding. Holds no logic of its own.
 */
class AppRatingPromptStore(
    val ratingClient: Any,
    val rentalContractsRepository: RentalContractsRepository,
)
