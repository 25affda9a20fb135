package carddata

/** One value shown on a data card: its [label] and the [value] below it. */
data class CardData(val label: String, val value: String?)
