package renter

import com.ramcosta.composedestinations.spec.Direction
import destinations.Routes

/** The former renter card's data: the contact person, the address and the integration number. */
data class FormerRenterInfo(val contactPerson: String, val address: String?, val integrationNumber: String?)

/** Where a renter's bottom bar leads home: the contract area. */
val RenterHomeDestination: Direction = Routes.contractArea
