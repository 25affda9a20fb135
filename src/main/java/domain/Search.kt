package domain

/** The id of a favourite search synced with the server. */
data class FavoriteSearchId(val value: String)

/** A rentable object's id. */
data class ObjectId(val value: String)

/** A reference to a rentable object; without [objectId] it leads nowhere. */
data class ObjectReference(val objectId: String?)

data class Coordinates(val latitude: Double, val longitude: Double)

/** The kind of property a search filter is for. */
enum class ObjectType { Apartment, House, Commercial, Parking }

/** A search filter's feature, by its id. */
data class FeatureKey(val id: String)

/** A range of whole numbers; either bound may be open. */
data class NumberRange(val min: Int?, val max: Int?)
