package de.brinolia.wl.ui.contractarea.service.request.answers

import de.brinolia.wl.ui.common.ListContentType
import de.brinolia.wl.ui.common.ListItemRow
import form.RequestItemEntry

/** Answers a list shows. */
interface AnswersState {
    val answers: List<*>
}

/** The catalog answers screen: the search text and the answers to pick from. */
interface RequestAnswersState : AnswersState {
    val searchText: String
    val answerItems: List<CatalogAnswer>
}

typealias CatalogAnswersState = RequestAnswersState

/** An answer of the request catalog: choosing it selects [answer] under [item]. */
data class CatalogAnswer(val item: RequestItemEntry.Node, val answer: RequestItemEntry.Node) {
    val title: String get() = answer.title
}

/** The request form's answer screen: the query typed, the form state and the answers shown. */
data class FormUiState(
    val queryText: String,
    val formState: Any?,
    val textFieldItems: List<CatalogAnswer>,
) : RequestAnswersState {
    override val searchText: String get() = queryText
    override val answerItems: List<CatalogAnswer>
        get() = textFieldItems.filter { queryText.isBlank() || it.title.contains(queryText, ignoreCase = true) }
    override val answers: List<*> get() = answerItems
}

class AnswerContentType(items: List<*>) : ListContentType(items)

/** An answer row: its title; a tap hands the answer to [onClick]. */
class AnswerItem(items: List<*>, onClick: (Any?) -> Unit) :
    ListItemRow(items, onClick, { listOf((it as? CatalogAnswer)?.title ?: it?.toString()) })
