package apartmentsearch

import navtarget.NavTarget

/** Id of a rentable apartment. */
data class ApartmentId(val value: String)

/** Starts an apartment search for [location] with the given filter values (the search's query names). */
data class StartSearchRequest(val location: String?, val filters: Map<String, String> = emptyMap()) : NavTarget
