// Stand-in for kotlinx.collections.immutable's set interfaces under machine names:
// c_2 = PersistentSet, f_2 = PersistentSet.Builder.
package Wd

interface c_2<out E> : Set<E>

interface f_2<E> : MutableSet<E>
