package de.brinolia.wl.functionality.contract.rental.contract

/** Gives the contact screen the selected rental contract through [store]. */
class RentalContractRepository(@JvmField val store: RentalContractStore)
