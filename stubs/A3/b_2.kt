// Stand-in for Play services' IObjectWrapper (machine name A3.b_2): the remote handle to an object
// living in the maps process; l wraps the binder a reply carries (null stays null).
package A3

import android.os.IBinder

class b_2(@JvmField val a: IBinder) {
    companion object {
        @JvmStatic
        fun l(binder: IBinder?): b_2? = binder?.let { b_2(it) }
    }
}
