package de.brinolia.wl.functionality.contract.energy.contract.entities

/** A change of an energy contract's monthly prepayment to [amount]. */
data class PaymentUpdate(val amount: String)
