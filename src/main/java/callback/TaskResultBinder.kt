package callback

import android.app.PendingIntent
import android.os.Binder
import android.os.Parcel
import tasks.TaskCompletionSource

/**
 * The callback a FIDO request hands to the remote service: the service answers with a status
 * (0 for success) and, on success, the PendingIntent that starts the FIDO flow; that completes
 * [source].
 */
class TaskResultBinder(private val source: TaskCompletionSource) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        val status = data.readInt()
        if (status == 0) {
            source.trySetResult(PendingIntent.readPendingIntentOrNullFromParcel(data))
        } else {
            source.trySetException(Exception("FIDO request failed: $status"))
        }
        return true
    }
}
