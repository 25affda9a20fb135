package dataitems

/** One entry of a list of requests or documents: its id and the texts shown for it. */
data class DataItem(
    val id: String,
    val title: String,
    val subtitle: String?,
)
