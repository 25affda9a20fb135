/*
 * Reads currentPage from the screen state and passes it, together with the pager state, to
 * PagerState.g. It resumes through the same label state machine as the other suspend lambdas in
 * this package.
 */
package de.brinolia.wl.ui.contract.offers

import androidx.compose.foundation.pager.PagerState
import de.brinolia.wl.ui.contract.offers.state.OffersScreenPageState
import de.brinolia.wl.ui.contract.offers.state.OffersScreenState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutinesupport.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Moves the pager to the page held in the screen state.
 */
class PagerScrollToPage(private val pagerState: PagerState, private val screenState: OffersScreenState, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PagerScrollToPage(pagerState, screenState, completion as Continuation<Any?>)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // value must be a CoroutineScope; it is only checked by the cast and then dropped, and
        // each call creates a fresh instance.
        return (create(value as CoroutineScope, completion as Continuation<*>) as PagerScrollToPage).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                val state: PagerState = pagerState
                // screenState must be an OffersScreenPageState at run time, or this cast throws
                // ClassCastException.
                val page: Int = (screenState as OffersScreenPageState).currentPage
                // Set before the call, so a resume after suspension enters branch 1 and returns
                // Unit.
                label = 1
                if (PagerState.g(state, page, this) === COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
            1 -> {
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
