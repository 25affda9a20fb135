package de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.model

/** The reading sent for one meter. */
data class ApiUpdateEnergyMeterReadingValue(val meterReading: String)
