package de.brinolia.wl.functionality.contract.modernization

import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.file.downloader.data.FileDownloader
import de.brinolia.wl.functionality.shared.modernization.data.modernization.api.ApiModernizationDataSource

/**
 * Dependencies of an agreement's detail screen: the agreements, the selected contract
 * ([repository]) and the downloader for agreement documents. Holds no logic of its own.
 */
class ModernizationContractHolder(
    val dataSource: ApiModernizationDataSource,
    val repository: RentalContractsRepository,
    val fileDownloader: FileDownloader,
)
