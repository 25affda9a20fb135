package de.brinolia.wl.ui.surveys

/** Content type of the survey list rows: all rows are survey entries. */
class SurveyContentType(private val surveys: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "survey"
}

/** One row of the survey list: the survey at the row's index, opened by its click callback. */
typealias SurveyItem = SurveyListItemContent
