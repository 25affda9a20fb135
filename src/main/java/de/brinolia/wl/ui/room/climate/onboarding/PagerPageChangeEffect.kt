package de.brinolia.wl.ui.room.climate.onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.transformLatest

/** Reports the current page to [onPageChange] once the pager has stopped scrolling. */
internal fun pagerPageChangeEffect(
    pagerState: PagerState,
    onPageChange: (Int) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    val isScroll = snapshotFlow { pagerState.isScrollInProgress }
    snapshotFlow { pagerState.currentPage }
        .transformLatest(emitWhenScrollStops(isScroll))
        .collect { onPageChange(it) }
}
