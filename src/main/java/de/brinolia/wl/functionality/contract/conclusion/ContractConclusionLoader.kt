package de.brinolia.wl.functionality.contract.conclusion

import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.ConclusionDataSource
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository

/**
 * Dependencies of the contract conclusion overview: the collection data source and the selected
 * contract. Holds no logic of its own.
 */
class ContractConclusionLoader(
    val dataSource: ConclusionDataSource,
    val rentalContractsRepository: RentalContractsRepository,
)
