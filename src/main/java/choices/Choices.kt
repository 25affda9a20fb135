package choices

/** One option the user can pick in a choice list. */
data class Choice(val id: String, val label: String)

/** How a choice list draws its options. */
enum class ChoiceStyle { PLAIN, CARD }
