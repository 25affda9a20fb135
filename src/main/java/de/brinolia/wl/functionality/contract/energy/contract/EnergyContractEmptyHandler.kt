package de.brinolia.wl.functionality.contract.energy.contract

/** A failed document download becomes an error state, as for every other loading flow. */
typealias EnergyContractEmptyHandler = de.brinolia.wl.functionality.common.entities.loading.LoadingErrorHandler
