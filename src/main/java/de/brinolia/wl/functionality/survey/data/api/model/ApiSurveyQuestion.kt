package de.brinolia.wl.functionality.survey.data.api.model

/**
 * One question of an in-app survey: [type] CHOICE takes one option, CHECKBOX any number;
 * [selectedOptionIds] are the answers given before.
 */
data class ApiSurveyQuestion(
    val id: String,
    val text: String,
    val type: String,
    val options: List<ApiSurveyOption>,
    val position: Int,
    val isLast: Boolean,
    val selectedOptionIds: List<String> = emptyList(),
)

data class ApiSurveyOption(val id: String, val text: String)

/** The answer to one question: the chosen options. */
data class ApiSurveyAnswer(val contractId: String, val questionId: String, val optionIds: List<String>)
