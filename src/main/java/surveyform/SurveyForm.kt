package surveyform

@JvmInline
value class QuestionId(val value: String)

@JvmInline
value class OptionId(val value: String)

data class ChoiceOption(val id: String, val text: String)

/** A question answered by picking one of [options]. */
data class ChoiceQuestion(val id: String, val text: String, val options: List<ChoiceOption>)

data class CheckboxOption(val id: String, val text: String)

/** A question answered by ticking any of [options]. */
data class CheckboxQuestion(val id: String, val text: String, val options: List<CheckboxOption>)
