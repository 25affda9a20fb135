package rentable

/** Where a rentable object is. */
data class GeoBounds(val latitude: Double, val longitude: Double)

/** The kind of a rentable object, from its category. */
enum class SwitchKind { APARTMENT, COMMERCIAL, PARKING, OTHER }

data class RentableAddress(
    val street: String?,
    val houseNumber: String?,
    val postalCode: String?,
    val city: String?,
    val district: String?,
)

/** A rentable object of the search as the app shows it. */
data class NotificationPayload(
    val id: String,
    val position: GeoBounds,
    val kind: SwitchKind,
    val title: String?,
    val images: List<String>,
    val area: String?,
    val subtitle: String?,
    val description: String?,
    val isHighlighted: Boolean,
    val reference: String?,
    val address: RentableAddress,
)

/** Whether the user saved an object. */
enum class SavedStatus { NOT_SAVED, SAVED }

/** A rentable object the user can open or (un)save; [id] is null for one not known to the server. */
data class RentableObject(val id: String?, val status: SavedStatus)

/** The rentable objects screen. */
sealed interface RentableObjectsViewState

/** A titled group of objects. */
data class RentableObjectGroup(val title: String, val objects: List<NotificationPayload>)

data class RentableObjectsListState(val groups: List<RentableObjectGroup>) : RentableObjectsViewState

typealias RentableObjectDetailsDestination = app.navigation.destinations.RentableObjectDetailsDestination
