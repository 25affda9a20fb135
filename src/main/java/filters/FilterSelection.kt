package filters

/** The two values picked in a filter dropdown: the main choice and the one under it. */
data class FilterSelection(val primary: String?, val secondary: String?)
