package de.brinolia.wl.ui.contractarea.service.request.answers

import de.brinolia.wl.ui.contractarea.service.request.RequestViewModel
import form.SelectItemEvent
import kotlinx.coroutines.flow.StateFlow

/** The catalog answers screen's actions, which the request view model provides. */
interface AnswersHandler {
    private val requestViewModel: RequestViewModel get() = this as RequestViewModel

    val screenState: StateFlow<FormUiState> get() = requestViewModel.formUiState

    /** Filters the answers shown by [query]. */
    fun onSearchQueryUpdate(query: String) {
        requestViewModel.queryText.value = query
    }

    fun navigateBack() = requestViewModel.navigator.navigateUp()

    /** Selects the answer in the form and goes back to it; the next answers open unfiltered. */
    fun onSelectAnswer(answer: CatalogAnswer) {
        requestViewModel.queryText.value = ""
        requestViewModel.sendEvent(SelectItemEvent(answer.item, answer.answer))
        navigateBack()
    }
}

typealias CatalogAnswersViewModel = RequestViewModel
