package service

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import tasks.TaskCompletionSource

/** A client bound to a remote service; q() is the service's interface. */
open class ServiceClient(private val service: ServiceInterface) {
    fun q(): Any = service
}

/** A remote service: its binder and the interface token each call starts with. */
open class ServiceInterface(val binder: IBinder, val descriptor: String) {
    fun obtainData(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    /** Sends call [code] with [data] one-way; the parcel is recycled afterwards. */
    fun transact(data: Parcel, code: Int) {
        try {
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}

object ParcelCodec {
    /** The class loader parcelables are read with. */
    @JvmField
    val codecId: ClassLoader = ParcelCodec::class.java.classLoader!!

    /** Writes [value] behind a 1, or a 0 for null, as AIDL lays out a parcelable argument. */
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}

/**
 * The binder the remote service answers through: a status code (0 for success) and, on success,
 * a result string; it completes [source] accordingly.
 */
class TaskCallback(private val source: TaskCompletionSource, private val kind: Int) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        val status = data.readInt()
        if (status == 0) source.trySetResult(data.readString()) else source.trySetException(Exception("Service call failed: $status"))
        return true
    }
}

/** What the service web view passes on to the page about the user and the contract. */
data class ServiceWebViewConfig(val userId: String?, val customerId: String?, val contractNumber: String?, val language: String?)
