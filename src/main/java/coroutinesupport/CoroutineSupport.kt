package coroutinesupport

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/** A coroutine scope remembered by a composition, with the context it was made with. */
typealias ScopeWithContext = kotlinx.coroutines.CoroutineScope

/** Thread-context bookkeeping for running a collector in another coroutine context. */
object ThreadContexts {
    /** How many elements of [context] set up thread-local state when a coroutine resumes. */
    @JvmStatic
    fun elementsOf(context: CoroutineContext): Any =
        context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }
}
