package de.brinolia.wl.functionality.contract.modernization

import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.modernization.data.modernization.api.ApiModernizationDataSource

/**
 * Dependencies of the modernization tasks: the agreements and the selected contract. Holds no logic of its own.
 */
class ModernizationTaskSource(
    val dataSource: ApiModernizationDataSource,
    val repository: RentalContractsRepository,
)
