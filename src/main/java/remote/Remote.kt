package remote

import android.os.RemoteException

/** A call to a remote service: runs on its [accept] client and completes the task source. */
interface RemoteCall {
    fun accept(client: Any?, completionSource: Any?)
}

/** A map object (marker) that lives in the maps service, reached through [proxy]. */
open class RemoteDelegate(val proxy: Any?)

/** A [RemoteException] rethrown unchecked. */
class RuntimeRemoteException(cause: RemoteException) : RuntimeException(cause)
