package de.brinolia.wl.ui.offboarding.onboarding.common.state

import de.brinolia.wl.ui.offboarding.onboarding.common.PageItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class NextPageFinder(
    private val holder: PagedStateHolder,
    private val pageIndex: Int,
) {

    suspend fun run() {
        // Takes only the first emitted page list, so later changes to the source do not affect
        // this step.
        val pages: List<PageItem> = holder.pageSource.first()

        // The next page is the first one after the current page that is not skipped.
        val nextPageIndex: Int = (pageIndex + 1..pages.lastIndex)
            .firstOrNull { index -> !pages[index].isSkipped() } ?: -1

        // Example: pageIndex 1 with pages 0..4 and page 2 skipped moves to 3. If the current page
        // is last or every later page is skipped, the flow completes instead.
        when {
            nextPageIndex != -1 -> holder.currentPage.update { nextPageIndex }
            else -> holder.onComplete()
        }
    }
}
