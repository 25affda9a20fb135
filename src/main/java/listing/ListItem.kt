package listing

/** An entry of a lazy list; [key] keeps it apart from the others. */
data class ListItem(val key: String, val title: String)
