// Stand-in for androidx.customview's PoolingContainer listener holder (machine name M0.b_2),
// kept in a view's tag: the listeners to call when the view leaves its pooling container.
package M0

class b_2 {
    @JvmField
    val a = ArrayList<Runnable>()
}
