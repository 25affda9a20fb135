package de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api

/** The energy contract Retrofit service, under the name the component builds it by. */
typealias EnergyContractApiService = EnergyContractApi
