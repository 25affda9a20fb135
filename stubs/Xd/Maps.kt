// Stand-in for kotlinx.collections.immutable's hash map under machine names: c_2 =
// PersistentHashMap (w its root node, x its size, y the empty map), d_2 = its builder (c the map
// it was made from, e its ownership token, v its node, y its size, x its modification count,
// g() build). Nodes hold their entries in a plain map and are copied before a builder writes.
package Xd

/** What both map forms offer for reading. */
interface a_2<K, V> {
    fun e(): Int
    fun getAny(key: Any?): V?
}

/** A map node: its entries; [g] compares the keys of two nodes and their values with [eq]. */
class b_2<K, V>(@JvmField val entries: LinkedHashMap<K, V> = LinkedHashMap()) {
    @Suppress("UNCHECKED_CAST")
    fun g(other: b_2<*, V>, eq: (V, V) -> Boolean): Boolean =
        entries.size == other.entries.size &&
            entries.all { (k, v) -> (other.entries as Map<Any?, V>).containsKey(k) && eq(v, (other.entries as Map<Any?, V>)[k] as V) }
}

class c_2<K, V>(@JvmField val w: b_2<K, V>, @JvmField val x: Int) : a_2<K, V> {
    override fun e(): Int = x
    @Suppress("UNCHECKED_CAST")
    override fun getAny(key: Any?): V? = (w.entries as Map<Any?, V>)[key]
    operator fun get(key: K): V? = w.entries[key]
    operator fun contains(key: K): Boolean = w.entries.containsKey(key)

    companion object {
        @JvmField
        val y = c_2<Any?, Any?>(b_2(), 0)
    }
}

class d_2<K, V> : a_2<K, V> {
    @JvmField var c: c_2<K, V>? = null
    @JvmField var e: ae.b_2? = null
    @JvmField var v: b_2<K, V> = b_2()
    @JvmField var y: Int = 0
    @JvmField var x: Int = 0
    private var owned: b_2<K, V>? = null

    private fun writable(): LinkedHashMap<K, V> {
        if (owned !== v) {
            v = b_2(LinkedHashMap(v.entries))
            owned = v
        }
        x++
        return v.entries
    }

    override fun e(): Int = y
    @Suppress("UNCHECKED_CAST")
    override fun getAny(key: Any?): V? = (v.entries as Map<Any?, V>)[key]
    operator fun get(key: K): V? = v.entries[key]
    operator fun contains(key: K): Boolean = v.entries.containsKey(key)

    operator fun set(key: K, value: V) {
        writable()[key] = value
        y = v.entries.size
    }

    fun remove(key: K): V? {
        if (!v.entries.containsKey(key)) return null
        return writable().remove(key).also { y = v.entries.size }
    }

    fun clear() {
        writable().clear()
        y = 0
    }

    /** The map as it is now; the same map when nothing was written since it was made. */
    fun g(): c_2<K, V> {
        val from = c
        if (from != null && from.w === v) return from
        owned = null
        return c_2(v, y).also { c = it }
    }
}
