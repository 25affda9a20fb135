package conclusionstatus

/** Key of a confirmation item in the map of status updates: the item's id. */
data class ConclusionStatusKey(val id: String)
