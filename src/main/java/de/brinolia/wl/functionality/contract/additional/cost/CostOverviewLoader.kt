package de.brinolia.wl.functionality.contract.additional.cost

import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.file.downloader.data.FileDownloader
import repositories.ApiRepository

/**
 * Dependencies of the additional cost overview: the selected contract, the cost API and the downloader for its documents. Holds no logic of its own.
 */
class CostOverviewLoader(
    val rentalContractsRepository: RentalContractsRepository,
    val additionalCostRepository: ApiRepository,
    val fileDownloader: FileDownloader,
)
