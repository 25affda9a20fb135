package de.brinolia.wl.functionality.app.rating

import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository

/**
 * Dependencies of the app rating screen: the rating client and the contracts whose selection the
 * rating refers to. Holds no logic of its own.
 */
class AppRatingStore(
    val ratingClient: Any,
    val rentalContractsRepository: RentalContractsRepository,
)
