package surveydata

/** A survey in the survey list. */
data class SurveyItem(
    val id: String,
    val title: String,
    val description: String? = null,
    val url: String? = null,
    val isCompleted: Boolean = false,
)
