package renter

import com.ramcosta.composedestinations.spec.Direction
import destinations.Routes

/** The former renter card's texts. */
data class FormerRenterInfo(val title: String, val description: String?)

/** Where a renter's bottom bar leads home: the contract area. */
val RenterHomeDestination: Direction = Routes.contractArea
