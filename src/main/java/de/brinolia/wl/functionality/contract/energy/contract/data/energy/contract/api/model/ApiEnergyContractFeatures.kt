package de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model

/** Which sections the energy contract screen shows, with the optional hint texts of two of them. */
data class ApiEnergyContractFeatures(
    val showAddressInfo: Boolean = false,
    val showAddressInfoText: String? = null,
    val showEnergyProvider: Boolean = false,
    val showContractInfos: Boolean = false,
    val showPaymentInfos: Boolean = false,
    val showDocuments: Boolean = false,
    val showMeterReadings: Boolean = false,
    val showMeterReadingsText: String? = null,
)
