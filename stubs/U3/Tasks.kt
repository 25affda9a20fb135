// Stand-in for Play services' Task API under its machine names: l_2 = Task, x_2 = the task that
// completes once (with a result, an exception or cancelled), f_2 = OnCompleteListener, b_2 =
// CancellationToken.
package U3

import java.util.concurrent.Executor

interface f_2 {
    fun onComplete(task: l_2)
}

abstract class b_2

abstract class l_2 {
    /** The exception the task failed with, or null. */
    abstract fun e(): Exception?

    /** The result of a successful task. */
    abstract fun f(): Any?

    /** Whether the task has completed. */
    abstract fun g(): Boolean

    /** Calls [listener] on [executor] once the task has completed (at once when it already has). */
    abstract fun b(executor: Executor, listener: f_2): l_2
}

class x_2 : l_2() {
    private var complete = false
    private var result: Any? = null
    private var exception: Exception? = null
    private val listeners = ArrayList<Pair<Executor, f_2>>()

    /** Whether the task was cancelled. */
    @JvmField
    var d = false

    @Synchronized override fun e(): Exception? = exception

    @Synchronized override fun f(): Any? {
        check(complete) { "Task is not yet complete" }
        if (d) throw java.util.concurrent.CancellationException("Task is already canceled.")
        exception?.let { throw RuntimeException(it) }
        return result
    }

    @Synchronized override fun g(): Boolean = complete

    override fun b(executor: Executor, listener: f_2): l_2 {
        val now = synchronized(this) {
            if (!complete) listeners.add(executor to listener)
            complete
        }
        if (now) executor.execute { listener.onComplete(this) }
        return this
    }

    /** Completes with [value]; false when already complete. */
    fun setResult(value: Any?): Boolean = finish { result = value }

    /** Fails with [error]; false when already complete. */
    fun setException(error: Exception): Boolean = finish { exception = error }

    /** Cancels the task; false when already complete. */
    fun cancel(): Boolean = finish { d = true }

    private fun finish(outcome: () -> Unit): Boolean {
        val waiting = synchronized(this) {
            if (complete) return false
            outcome()
            complete = true
            ArrayList(listeners).also { listeners.clear() }
        }
        for ((executor, listener) in waiting) executor.execute { listener.onComplete(this) }
        return true
    }
}
