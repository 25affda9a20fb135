package surveydata

/**
 * A survey in the survey list, of the contract [contractId]: answered in the app when it has
 * [numberOfQuestions], else on its web page [url].
 */
data class SurveyItem(
    val id: String,
    val title: String,
    val description: String? = null,
    val url: String? = null,
    val isCompleted: Boolean = false,
    val contractId: String = "",
    val introTitle: String? = null,
    val introText: String? = null,
    val finalizeText: String? = null,
    val numberOfQuestions: Int? = null,
)
