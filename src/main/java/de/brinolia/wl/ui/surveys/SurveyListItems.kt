package de.brinolia.wl.ui.surveys

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import surveycomponents.SurveyEntry

/** Content type of the survey list rows: all rows are survey entries. */
class SurveyContentType(private val surveys: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "survey"
}

/** One row of the survey list: the survey at the row's index, opened by [onClick]. */
class SurveyItem(private val surveys: List<*>, private val onClick: (Any?) -> Unit) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        SurveyEntry(surveys[index] as surveydata.SurveyItem, onClick, null, composer, 0)
    }
}
