package options

/** A choice offered by an option picker: its [label], the [options] and the one [selected]. */
data class OptionInfo(val label: String?, val options: List<String>, val selected: String?)
