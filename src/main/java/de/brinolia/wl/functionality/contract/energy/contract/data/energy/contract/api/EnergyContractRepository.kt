package de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api

/** Holds the energy contract service that the collectors and update lambdas call. */
class EnergyContractRepository(val api: EnergyContractApi)
