package surveyentities

/** A loaded survey; [thankYouSuffix] ends its thank-you text. */
data class SurveyEntity(val thankYouSuffix: String)
