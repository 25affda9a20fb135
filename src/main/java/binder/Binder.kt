package binder

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

/**
 * The caller's side of a remote object (a map marker living in the maps service): each call's
 * arguments go into a Parcel headed by the interface [descriptor] and are sent under the call's
 * code. Without a [remote] binder the calls go nowhere.
 */
open class RemoteProxy(private val remote: IBinder?, private val descriptor: String) {
    fun obtainParcel(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    fun transact(data: Parcel, code: Int) {
        val reply = Parcel.obtain()
        try {
            if (remote != null) {
                remote.transact(code, data, reply, 0)
                reply.readException()
            }
        } finally {
            reply.recycle()
            data.recycle()
        }
    }
}

/** How call arguments are written for the maps service. */
object ParcelUtils {
    /** Read before a boolean is written; the boolean travels as an int, 1 or 0. */
    @JvmField
    val token: Int = 1

    /** An optional value: 0 for none, else 1 and the value. */
    fun writeOption(parcel: Parcel, option: Any?) {
        if (option == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        if (option is Parcelable) option.writeToParcel(parcel, 0) else parcel.writeValue(option)
    }

    fun writeLatLng(parcel: Parcel, latLng: LatLng?) {
        if (latLng == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeDouble(latLng.latitude)
        parcel.writeDouble(latLng.longitude)
    }
}
