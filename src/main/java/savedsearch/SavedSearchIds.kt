package savedsearch

/** Id of a saved apartment search. */
data class SavedSearchId(val value: String)

/** An option of a saved search switched on or off (its push notifications). */
data class OptionInfo(val searchId: String, val enabled: Boolean)
