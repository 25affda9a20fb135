// Stand-in for Play services' base binder proxy (machine name G3.a_2): i() starts a request parcel
// with the interface token, h(data, code) sends it and returns the reply (after reading a remote
// exception, which it throws).
package G3

import android.os.IBinder
import android.os.Parcel

open class a_2(@JvmField val a: IBinder, @JvmField val b: String) {
    fun i(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(b)
        return data
    }

    fun h(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            a.transact(code, data, reply, 0)
            reply.readException()
        } catch (e: RuntimeException) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
        return reply
    }
}
