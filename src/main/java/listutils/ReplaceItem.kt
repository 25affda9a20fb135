package listutils

/** The list with every item equal to [target] replaced by [update]; unchanged when [target] is null or absent. */
fun <T> replaceItem(currentRequestItems: List<T>, target: T?, update: T): List<T> =
    currentRequestItems.map { if (it == target) update else it }
