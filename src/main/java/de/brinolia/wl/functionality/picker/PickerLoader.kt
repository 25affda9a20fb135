package de.brinolia.wl.functionality.picker

import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository

/**
 * The contract picker: the rental contracts the user can switch between.
 */
class PickerLoader(val rentalContractsRepository: RentalContractsRepository) {

    companion object {
        /** The contracts, again whenever the list or the picked contract changes. */
        @JvmStatic
        fun changes(source: PickerLoader) = source.rentalContractsRepository.contractsFlow

        @JvmStatic
        fun contracts(source: PickerLoader) = source.rentalContractsRepository.contractsFlow
    }
}

typealias PickerSource = PickerLoader

/** The home screen loads the renter's contracts through the picker. */
typealias ContractsUseCase = PickerLoader
