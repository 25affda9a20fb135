package labels

/** The texts of a card: its [title] and, below it, an optional [subtitle]. */
data class LabelSpec(val title: String, val subtitle: String? = null)
