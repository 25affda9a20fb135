package tasks

import java.util.logging.Logger

fun interface OnCompleteListener {
    fun onComplete(task: Task)
}

/** The producer side of a [task]. */
class TaskCompletionSource {
    val task = Task()

    fun setResult(value: Any?) = check(task.finish(value, null)) { "Task already complete" }
    fun setException(e: Exception) = check(task.finish(null, e)) { "Task already complete" }
    fun trySetResult(value: Any?) = task.finish(value, null)
    fun trySetException(e: Exception) = task.finish(null, e)
}

/** A runnable waiting on a handler. */
typealias PendingTask = Runnable

/** A named queue of tasks, as the task runner logs it. */
class TaskQueue(val name: String)

object TaskRunner {
    val logger: Logger = Logger.getLogger(TaskRunner::class.java.name)
}
