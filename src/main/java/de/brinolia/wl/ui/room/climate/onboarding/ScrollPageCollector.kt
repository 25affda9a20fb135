package de.brinolia.wl.ui.room.climate.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/** Waits until scrolling has stopped and then emits the page. */
internal fun emitWhenScrollStops(isScroll: Flow<Boolean>): suspend FlowCollector<Int>.(Int) -> Unit = { page ->
    isScroll.first(scrollStoppedPredicate())
    emit(page)
}
