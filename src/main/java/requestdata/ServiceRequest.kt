package requestdata

import android.os.Parcel
import android.os.Parcelable

/** A request for a Play services service: which [service] and its [extras]. */
class ServiceRequest(val service: String, val extras: android.os.Bundle) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(service)
        dest.writeBundle(extras)
    }
}
