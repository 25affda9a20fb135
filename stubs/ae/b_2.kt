// Stand-in for kotlinx.collections.immutable's internals under machine names: b_2 is the
// ownership token of a builder (MutabilityOwnership); b_2.a is the end-of-chain marker of the
// ordered collections (EndOfChain).
package ae

class b_2 {
    companion object {
        /** No neighbour: the element is the first or the last. */
        @JvmField
        val a = Any()
    }
}
