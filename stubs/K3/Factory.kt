// Stand-in for Play services maps' bitmap descriptor factory under its machine names: i = the
// IBitmapDescriptorFactoryDelegate interface, g_2 = its binder proxy, f_2.c = write a Parcelable
// (a present marker 1, then the object; 0 for null).
package K3

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

interface i

class g_2(binder: IBinder) : G3.a_2(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate"), i

object f_2 {
    @JvmStatic
    fun c(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
