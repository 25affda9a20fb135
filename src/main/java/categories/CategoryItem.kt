package categories

/** A category in a list of categories. */
data class CategoryItem(val id: Int, val name: String)
