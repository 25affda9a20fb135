package network.coroutine

import U3.f_2
import U3.l_2
import U3.x_2

import kotlinx.coroutines.k_2

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Resumes a suspended coroutine with the outcome of a retrofit call or of a completed task.
 */
class ContinuationCallback(val continuation: k_2<Any?>) : f_2, Callback<Any?> {

    /**
     * The Response passes through as success even when it is null or unsuccessful, so callers must
     * check it themselves.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>?) {
        continuation.resumeWith(Result.success(response))
    }

    override fun onFailure(call: Call<Any?>, throwable: Throwable) {
        continuation.resumeWith(Result.failure(throwable))
    }

    override fun onComplete(task: l_2) {
        val e = task.e()
        // A non-null e() takes precedence: the d flag and f() are read only when e() returned
        // null.
        if (e == null) {
            // A cancelled task cancels the continuation instead of resuming it
            if ((task as x_2).d) {
                continuation.f(null)
            } else {
                continuation.resumeWith(Result.success(task.f()))
            }
        } else {
            continuation.resumeWith(Result.failure(e))
        }
    }
}
