// Stand-in for kotlinx.coroutines under the machine names the code calls (the real library is on
// the class path under its real names): G_2 = the coroutine builders (launch), C_2 = CoroutineScope,
// E0_2 = ThreadContextElement, w = CoroutineDispatcher, w0 = the main dispatcher, a_2 =
// AbstractCoroutine, k_2 = CancellableContinuationImpl, q0_2 = a job that can be cancelled with a
// cause.
package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

typealias C_2 = CoroutineScope

typealias E0_2<S> = ThreadContextElement<S>

typealias w = CoroutineDispatcher

object G_2 {
    /**
     * launch(scope, context, start, block) with the defaults mask of the compiled call: bit 0 leaves
     * the context out, bit 1 the start mode. [block] is a suspend lambda on the scope.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        scope.launch(
            if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )
}

/** The dispatcher of the main thread, as the paging presenter receives it. */
abstract class w0 : CoroutineDispatcher()

/** A coroutine that is also its own completion continuation. */
@OptIn(InternalCoroutinesApi::class)
abstract class a_2<T>(parentContext: CoroutineContext) : AbstractCoroutine<T>(parentContext, true, true)

/** Something that ends with a cause (l). */
interface q0_2 {
    fun l(cause: Throwable)
}

/**
 * A continuation that can be cancelled while it waits: q() ties it to the job of the waiting
 * coroutine, s(handler) runs handler on cancellation, p() suspends unless a result came first,
 * f(cause) cancels it. The first resumption or cancellation wins; later ones are ignored.
 */
class k_2<T>(private val resumeMode: Int, private val delegate: Continuation<T>) : Continuation<T> {
    override val context: CoroutineContext get() = delegate.context

    private var outcome: Result<T>? = null
    private var suspended = false
    private var handler: ((Throwable?) -> Unit)? = null
    private var parentHandle: DisposableHandle? = null

    /** Cancels this continuation when the job of the waiting coroutine is cancelled. */
    fun q() {
        val job = delegate.context[Job] ?: return
        parentHandle = job.invokeOnCompletion { cause -> if (cause != null) f(cause) }
    }

    /** Runs [handler] (a (Throwable?) -> Unit) once this continuation is cancelled. */
    @Suppress("UNCHECKED_CAST")
    fun s(handler: Any) {
        val onCancel = handler as (Throwable?) -> Unit
        val cancelled = synchronized(this) {
            this.handler = onCancel
            outcome?.exceptionOrNull() as? CancellationException
        }
        if (cancelled != null) onCancel(cancelled)
    }

    /** The result when it is already there, else COROUTINE_SUSPENDED (the result resumes later). */
    fun p(): Any? = synchronized(this) {
        val done = outcome
        if (done == null) {
            suspended = true
            COROUTINE_SUSPENDED
        } else {
            done.getOrThrow()
        }
    }

    /** Cancels with [cause] (a CancellationException when null); false when already completed. */
    fun f(cause: Throwable?): Boolean {
        val exception = cause as? CancellationException
            ?: CancellationException("Continuation was cancelled").also { if (cause != null) it.initCause(cause) }
        if (!complete(Result.failure(exception))) return false
        synchronized(this) { handler }?.invoke(exception)
        return true
    }

    override fun resumeWith(result: Result<T>) {
        complete(result)
    }

    private fun complete(result: Result<T>): Boolean {
        val resumeNow = synchronized(this) {
            if (outcome != null) return false
            outcome = result
            suspended
        }
        parentHandle?.dispose()
        if (resumeNow) delegate.resumeWith(result)
        return true
    }
}
