package de.brinolia.wl.ui.former.renter

import de.brinolia.wl.ui.former.renter.state.FormerRenterContent
import info.uiButton
import info.uiNode
import info.uiText
import resignation.ChecklistItem

/** The item-key selectors of the former renter lists: 0 the checklist, 1 the meter readings. */
typealias FormerRenterKeys = RenterRouteLambda

/** Part of the former renter list around its entries: [index] 0 the top (info), 1 the bottom. */
class FormerRenterSection(val state: FormerRenterContent, val index: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val info = state.details.info
        if (index == 0) {
            uiNode("Column") {
                uiText(info?.contactPerson)
                uiText(info?.address)
            }
        } else {
            uiText(info?.integrationNumber)
        }
        return Unit
    }
}

/** Key of entry [Int] of [entries], taken by [keys]. */
class FormerRenterEntryKey(val keys: (Any?) -> Any?, val entries: List<ChecklistItem>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keys(entries[index]) ?: index
}

/** All entries share one content type. */
class FormerRenterEntryContentType(val entries: List<ChecklistItem>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** One checklist entry: the original checklist row, [onClick] gets the entry. */
typealias FormerRenterEntryItem = ResignationChecklistLambda
