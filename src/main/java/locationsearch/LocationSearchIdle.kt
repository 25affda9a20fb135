package locationsearch

/** State of the filter's location search. */
sealed interface LocationSearchState

object LocationSearchIdle : LocationSearchState
