package de.brinolia.wl.ui.room.climate.onboarding

import androidx.compose.foundation.pager.PagerState
import de.brinolia.wl.ui.room.climate.onboarding.state.OnboardingScreenContent
import de.brinolia.wl.ui.room.climate.onboarding.state.OnboardingScreenState
import kotlinx.coroutines.CoroutineScope
import pages.OnboardingPage

/** Moves the pager to the page held by the screen state once there are pages. */
internal fun pagesNotEmptyEffect(
    pages: List<OnboardingPage>,
    pagerState: PagerState,
    screenState: OnboardingScreenState,
): suspend CoroutineScope.() -> Unit = {
    if (!pages.isEmpty()) {
        // With no pages nothing scrolls. Otherwise screenState must be OnboardingScreenContent, or
        // the cast throws before any scroll starts.
        pagerState.animateScrollToPage((screenState as OnboardingScreenContent).currentPage)
    }
}
