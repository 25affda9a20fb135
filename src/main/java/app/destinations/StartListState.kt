package app.destinations

/** What the apartment search start list offers: its [entries], in the order shown. */
data class StartListState(val entries: List<Any?>)
