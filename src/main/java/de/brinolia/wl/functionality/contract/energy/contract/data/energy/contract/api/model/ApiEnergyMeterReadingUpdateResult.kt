package de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model

/** Answer to a meter reading: the message to show. */
data class ApiEnergyMeterReadingUpdateResult(val message: String? = null)
