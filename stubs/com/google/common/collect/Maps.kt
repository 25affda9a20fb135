// Stand-in for two Guava classes under their machine names: l0_2 = ImmutableMap (a read-only copy
// that keeps the insertion order), s_2 = CollectPreconditions (c checks that a size is not
// negative).
package com.google.common.collect

class l0_2(entries: Map<*, *>) : Map<Any?, Any?> by java.util.Collections.unmodifiableMap(LinkedHashMap<Any?, Any?>(entries))

object s_2 {
    @JvmStatic
    fun c(value: Int, name: String): Int {
        if (value < 0) throw IllegalArgumentException("$name cannot be negative but was: $value")
        return value
    }
}
