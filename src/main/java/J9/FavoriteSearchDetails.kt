package J9

/** The favourite search of the current contract, known by its id. */
data class FavoriteSearchDetails(val id: String)
