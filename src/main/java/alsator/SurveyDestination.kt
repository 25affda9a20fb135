package alsator

import com.ramcosta.composedestinations.spec.a_2

/** The destinations of the survey flow. */
interface SurveyDestination : a_2
