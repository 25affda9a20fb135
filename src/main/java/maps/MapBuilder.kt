package maps

import com.google.common.collect.l0_2

/** Collects entries in insertion order and builds the immutable map. */
class MapBuilder(expectedSize: Int) {
    private val entries = LinkedHashMap<Any?, Any?>(expectedSize)

    fun put(key: Any?, value: Any?): MapBuilder = apply { entries[key] = value }

    fun build(): l0_2 = l0_2(entries)
}
