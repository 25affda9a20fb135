package de.brinolia.wl.functionality.contract.conclusion

import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.ConclusionDataSource
import de.brinolia.wl.functionality.shared.file.downloader.data.FileDownloader

/**
 * Dependencies of the conclusion flow: the collection data source and the downloader for the
 * confirmation document. Holds no logic of its own.
 */
class ConclusionStore(
    val dataSource: ConclusionDataSource,
    val fileDownloader: FileDownloader,
)
