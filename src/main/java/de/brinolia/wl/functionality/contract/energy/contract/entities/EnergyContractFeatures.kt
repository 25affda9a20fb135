package de.brinolia.wl.functionality.contract.energy.contract.entities

/** Which sections the energy contract screen shows, with the optional hint texts of two of them. */
data class EnergyContractFeatures(
    val showAddressInfo: Boolean,
    val showAddressInfoText: String?,
    val showEnergyProvider: Boolean,
    val showContractInfos: Boolean,
    val showPaymentInfos: Boolean,
    val showDocuments: Boolean,
    val showMeterReadings: Boolean,
    val showMeterReadingsText: String?,
)
