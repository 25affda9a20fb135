package surveyargs

import navtypes.EnumNavType
import surveydirection.SurveyDirection

object SurveyDirectionArgs {
    /** Nav type of the direction a survey question was reached from. */
    val navType = EnumNavType(SurveyDirection::class.java)
}
