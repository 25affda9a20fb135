// Stand-in names for datastore-core under machine names (the real datastore is on the class path):
// k_2 = a preferences DataStore with a(transform) = updateData; k0_2 and its kinds are the states
// of a store's in-memory cache: m0_2.b = not read yet, c_2 = data (a = version),
// a0_2 = read failed, X_2 = closed.
package androidx.datastore.core

import androidx.datastore.preferences.core.Preferences

interface k_2 : DataStore<Preferences> {
    suspend fun a(transform: suspend (Preferences) -> Preferences): Preferences = updateData(transform)
}

/** A k_2 over a real preferences DataStore. */
class DataStoreK2(private val store: DataStore<Preferences>) : k_2, DataStore<Preferences> by store

/** A cache state; a is its version. */
abstract class k0_2(@JvmField val a: Int)

object m0_2 {
    @JvmField
    val b: k0_2 = object : k0_2(-1) {
        override fun toString() = "UnInitialized"
    }
}

class c_2(@JvmField val value: Any?, @JvmField val hashCode: Int, version: Int) : k0_2(version)

class a0_2(@JvmField val readException: Throwable, version: Int) : k0_2(version)

class X_2(@JvmField val finalException: Throwable) : k0_2(Int.MAX_VALUE)
