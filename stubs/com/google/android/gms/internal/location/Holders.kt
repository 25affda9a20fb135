// Stand-in for three small Play services classes under their machine names (g_2, h_2, l_2) that the
// app's dependency wiring uses as plain holders: each keeps one object in c, set when built or
// assigned afterwards.
package com.google.android.gms.internal.location

class g_2(@JvmField var c: Any? = null)

class h_2(@JvmField var c: Any? = null)

class l_2(@JvmField var c: Any? = null)
