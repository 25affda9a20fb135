package de.brinolia.wl.ui.offboarding.onboarding.common.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.ui.common.loading.submit.SubmitLoading
import de.brinolia.wl.ui.common.loading.submit.SubmitResult
import de.brinolia.wl.ui.offboarding.onboarding.common.PageItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Page [index] of [pages]; [isSubmitting] while the flow's result is sent after the last page. */
open class PageState(index: Int, pages: List<PageItem>, isSubmitting: Boolean) :
    pagestate.PageState(index, pages, isSubmitting) {
    constructor(index: Int, pages: List<PageItem>, submit: SubmitResult) : this(index, pages, submit == SubmitLoading)
}

/** Nothing to show yet. */
object InitialPageState : PageState(0, emptyList(), false)

/**
 * A flow of pages shown one after the other: [currentPage] moves on past skipped pages
 * ([onNextClick]) and back ([onNavigationIconPressed]); after the last page [onComplete] runs.
 */
abstract class PagedStateHolder : ViewModel() {
    val currentPage = MutableStateFlow(0)
    abstract val pageSource: Flow<List<PageItem>>
    abstract val isNavigatedFromLandingPage: Boolean
    abstract val state: StateFlow<PageState>

    abstract fun onBack()
    abstract fun onComplete()

    fun onNextClick() {
        val page = currentPage.value
        viewModelScope.launch { NextPageFinder(this@PagedStateHolder, page).run() }
    }

    fun onNavigationIconPressed() {
        val page = currentPage.value
        if (page > 0) currentPage.value = page - 1 else onBack()
    }
}

typealias OnboardingStepViewModel = PagedStateHolder
