/*
 * Makes SurveyDirection, NEXT or PREVIOUS, usable under a button-type name.
 */
package surveytypes

typealias SurveyButtonType = surveydirection.SurveyDirection
