/*
 * Wraps a Bundle as a Parcelable: writing puts the whole bundle into the parcel, and the companion
 * CREATOR reads it back with this class's class loader.
 */
package parcels

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/** Values handed on as one Parcelable, held in a Bundle. */
class ResultParcel(val values: Bundle) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeBundle(values)

    companion object CREATOR : Parcelable.Creator<ResultParcel> {
        // A parcel that holds no bundle reads back as an empty Bundle, not null.
        override fun createFromParcel(source: Parcel) = ResultParcel(source.readBundle(ResultParcel::class.java.classLoader) ?: Bundle())
        override fun newArray(size: Int) = arrayOfNulls<ResultParcel>(size)
    }
}
