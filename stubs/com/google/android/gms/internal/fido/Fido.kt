// Stand-in for Play services' FIDO client under its machine names: r0_2 is the client (q gives the
// bound service), s0_2 the service's remote binder (c) with its interface token (d), l_2 the parcel
// helper (a = the class loader parcelables are read with).
package com.google.android.gms.internal.fido

import android.os.IBinder

open class r0_2(private val service: s0_2) {
    fun q(): s0_2 = service
}

open class s0_2(@JvmField val c: IBinder, @JvmField val d: String)

object l_2 {
    @JvmField
    val a: ClassLoader = l_2::class.java.classLoader!!
}
