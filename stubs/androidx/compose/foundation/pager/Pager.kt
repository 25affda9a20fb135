// Stand-in for Compose foundation's pager: its state (PagerState; Q_2 and U_2 are its machine
// names) and a pager that composes only its current page. Scrolling jumps to the page at once.
package androidx.compose.foundation.pager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.invokeContent
import androidx.compose.foundation.rememberIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.t0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import kotlin.coroutines.Continuation

/** Where a pager is: [c] holds the current page. */
class PagerScrollPosition(initialPage: Int) {
    @JvmField
    val c = t0_2(initialPage)
}

/** The state of a pager with [pageCount] pages, starting at [initialPage]. */
open class PagerState(initialPage: Int = 0, private val pageCountProvider: () -> Int = { 0 }) {
    @JvmField
    val e = PagerScrollPosition(initialPage)

    val currentPage: Int get() = e.c.n()
    val isScrollInProgress: Boolean get() = false
    val pageCount: Int get() = pageCountProvider()

    suspend fun scrollToPage(page: Int) {
        e.c.value = page
    }

    suspend fun animateScrollToPage(page: Int) = scrollToPage(page)

    companion object {
        /** scrollToPage(page) as compiled suspending code calls it. */
        @JvmStatic
        fun g(state: PagerState, page: Int, continuation: Continuation<*>): Any? {
            state.e.c.value = page
            return Unit
        }

        /** animateScrollToPage(page). */
        @JvmStatic
        @JvmName("animateTo")
        suspend fun g(state: PagerState, page: Int) = state.animateScrollToPage(page)
    }
}

/** PagerState under its machine names. */
typealias Q_2 = PagerState
typealias U_2 = PagerState

/** rememberPagerState(pageCount). */
object Y_2 {
    @JvmStatic
    fun a(pageCount: Function0<*>, composer: Any?): PagerState =
        rememberIn(composer, 144687223) { PagerState(0) { pageCount.invoke() as Int } }
}

/** The receiver of a page's content. */
interface PagerScope

/** PagerScope under its machine name. */
typealias F_2 = PagerScope

private object Scope : PagerScope

/** The measured layout of a pager: its [e] orientation and [o] viewport size. */
class E_2(@JvmField val e: Orientation, @JvmField val o: ViewportSize)

/** A viewport size: [a] height, [b] width. */
class ViewportSize(private val width: Int, private val height: Int) {
    fun a(): Int = height
    fun b(): Int = width
}

/**
 * HorizontalPager(state, modifier, pageContent): composes the current page only; [pageContent]
 * takes the page scope and the page index.
 */
fun HorizontalPager(state: PagerState, modifier: Modifier = Modifier, composer: Composer? = null, pageContent: Any) {
    emitNode(composer, "HorizontalPager", modifier, mapOf("page" to state.currentPage)) {
        invokeContent(pageContent, composer, Scope, state.currentPage)
    }
}
