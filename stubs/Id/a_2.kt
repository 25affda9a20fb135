// Stand-in for javax.inject's Provider (machine name Id.a_2), as Dagger's generated code uses it:
// something that hands out an instance on each get().
package Id

interface a_2<T> {
    fun get(): T
}
