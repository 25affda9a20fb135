package model

import de.brinolia.wl.functionality.income.entities.IncomeLevel

typealias Coordinates = domain.Coordinates

typealias DataItem = dataitems.DataItem

typealias ConsumptionEntry = consumption.ConsumptionHeader

/** The salutations offered in the registration forms. */
typealias SearchCriteria = app.codes.Salutation

/** A search result shown on the map, at [location]; [favorite] when the user saved it. */
data class Apartment(
    val id: String,
    val location: Coordinates,
    val rent: Double?,
    val title: String?,
    val favorite: Boolean = false,
)

/** A feature a search can be filtered by; chips are grouped by [category]. */
data class Feature(val id: String, val label: String, val category: String?)

data class FeatureId(val id: String)

enum class UsageType { NONE, LIVING, COMMERCIAL, PARKING }

/** One labelled line of a reservation's details. */
data class ReservationDetail(val label: String, val value: String)

/** Status of a registration code: verified codes go on to the search area, pending ones to the code screen. */
enum class CodeStatus { VERIFIED, PENDING, INVALID }

typealias CodeStatuses = CodeStatus

/** The kind of contact a rentable object offers: the order decides the contact screen's mode. */
enum class ContactType { FORM, PHONE }

data class ContactInfo(@JvmField val type: ContactType, @JvmField val name: String?)

/** A document that can be opened from a list. */
data class Document(val id: String, val title: String, val url: String)

data class ProfileSelection(val occupation: IncomeLevel?, val income: IncomeLevel?)

/** A reference to another item, opened by its id. */
data class Reference2(val id: String)

/** An item a tap leads to. */
data class TargetItem(val id: String, val title: String)

data class TicketId(val value: String)

/** Which process a registration is completed for. */
enum class RegistrationProcess {
    APARTMENT_SEARCH, RENT_CONTRACT
}

data class UserInput(val text: String)

data class ValueWrapper(val value: Any?)

/** Content of a simple screen: a title and a text. */
data class UiModel(@JvmField val title: String, @JvmField val text: String?)
