/*
 * Composes one row of a lazy survey list by looking up items[index] and passing it with the click
 * callback to SurveyEntry, unless Compose lets the row be skipped.
 */
package de.brinolia.wl.ui.surveys

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import surveycomponents.SurveyEntry
import surveydata.SurveyItem

class SurveyListItemContent(
    private val items: List<SurveyItem>,
    private val onSurveyEntryClick: (SurveyItem) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(p1: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var bitmask = changed
        if ((changed and 0xE) == 0) {
            bitmask = bitmask or (if (composer.changed(p1)) 4 else 2)
        }

        if ((bitmask and 0x70) == 0) {
            bitmask = bitmask or (if (composer.changed(index)) 32 else 16)
        }

        // The row is skipped only when the masked bits equal 146 (the unchanged markers 2 and 16
        // plus bit 128) and the composer is skipping. Otherwise index must lie inside items.
        if ((bitmask and 0x2DB) != 146 || !composer.skipping) {
            val survey = items[index]
            composer.startReplaceableGroup(562135913)
            SurveyEntry(survey, onSurveyEntryClick, null, composer, 0)
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
