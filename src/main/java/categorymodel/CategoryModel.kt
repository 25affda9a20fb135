package categorymodel

/** An advertisement category with its sub-categories; [parentName] is empty at the top level. */
data class CategoryModel(
    val id: Int,
    val name: String,
    val parentName: String,
    val children: List<CategoryModel>,
)
