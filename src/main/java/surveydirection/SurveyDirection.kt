package surveydirection

/** Which way the survey moves from the current question. */
enum class SurveyDirection { NEXT, PREVIOUS }
