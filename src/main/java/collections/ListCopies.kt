package collections

/** Read-only snapshots of lists, so later changes to the source list are not seen. */
object ListCopies {
    @JvmStatic
    fun <T> copyOf(list: List<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(list))
}
