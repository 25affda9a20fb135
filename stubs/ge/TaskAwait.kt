// Stand-in for kotlinx-coroutines-play-services under its machine names: a_2.c runs listeners on
// the calling thread, b_2 resumes a waiting coroutine with the outcome of a completed task.
package ge

import U3.f_2
import U3.l_2
import U3.x_2
import kotlinx.coroutines.k_2
import java.util.concurrent.Executor

object a_2 {
    @JvmField
    val c: Executor = Executor { it.run() }
}

class b_2(private val continuation: k_2<Any?>) : f_2 {
    override fun onComplete(task: l_2) {
        val error = task.e()
        when {
            error != null -> continuation.resumeWith(Result.failure(error))
            (task as? x_2)?.d == true -> continuation.f(null)
            else -> continuation.resumeWith(Result.success(task.f()))
        }
    }
}
