package de.brinolia.wl.ui.room.climate.onboarding

import androidx.compose.foundation.pager.PagerState
import de.brinolia.wl.ui.room.climate.onboarding.state.OnboardingScreenState
import kotlinx.coroutines.CoroutineScope
import pages.OnboardingPage

/** LaunchedEffect block: reports each page the pager settles on to [onPageChange]. */
class PagerPageChangeEffect(
    private val pagerState: PagerState,
    private val onPageChange: Function1<*, *>?,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val report = onPageChange as ((Int) -> Any?)? ?: return
        pagerPageChangeEffect(pagerState) { report(it) }(scope)
    }
}

/** LaunchedEffect block: scrolls the pager to the screen state's page once there are pages. */
class PagesNotEmptyEffect(
    private val pages: List<OnboardingPage>,
    private val pagerState: PagerState,
    private val screenState: OnboardingScreenState,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pagesNotEmptyEffect(pages, pagerState, screenState)(scope)
}

/** The next button: hands the current page and the page count to [onNextPageClick]. */
class OnboardingNextLambda(
    private val pagerState: PagerState,
    private val onNextPageClick: Function2<*, *, *>?,
    private val pages: List<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onNextPageClick as ((Int, Int) -> Any?)?)?.invoke(pagerState.currentPage, pages.size)
    }
}
