package expose

/** One entry of an exposé section; at least one of the two texts is present. */
data class ExposeItem(val title: String?, val description: String?)
