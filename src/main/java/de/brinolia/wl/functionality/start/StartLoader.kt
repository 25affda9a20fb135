package de.brinolia.wl.functionality.start

import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository

/** What the start screen loads from: its own repository and the user's contracts. */
class StartLoader(
    val startRepository: Any,
    val contractRepository: RentalContractsRepository,
)

/** What decides where the start screen leads: the same two sources as [StartLoader]. */
class StartRouter(
    val startRepository: Any,
    val contractRepository: RentalContractsRepository,
)
