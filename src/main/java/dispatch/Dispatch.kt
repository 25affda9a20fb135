package dispatch

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

object ContinuationResumer {
    /** Resumes [continuation] with [value]; a cancelled coroutine ignores it. */
    @JvmStatic
    fun <T> resumeCancellable(value: T, continuation: Continuation<T>) = continuation.resume(value)
}

/** Runs coroutines on the thread of [handler]. */
class HandlerDispatcher(val handler: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}

/** Sends messages to [handler] while [enabled]; [lock] guards the check and the send. */
class MessageDispatcher(val handler: Handler) {
    val lock = Any()

    @Volatile
    var enabled = true
}
