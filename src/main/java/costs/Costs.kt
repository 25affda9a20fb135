package costs

/** Marks a tutorial item as removed from the additional-costs list; [id] is the item's id. */
data class AdditionalCostsRemoval(val id: String)

/** Argument of the tutorial video screen: the tutorial to play. */
data class VideoScreenArg(val id: String)
