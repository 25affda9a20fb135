/*
 * Walks a PersistentSetBuilder from its first element through the B.c_2 base and allows deletion
 * during the walk. next throws ConcurrentModificationException once builder.hashMap.x differs from
 * expectedModCount. That value is captured at creation and refreshed after each of the iterator's
 * own removals. remove works once per next call and deletes through the builder; otherwise it
 * throws IllegalStateException.
 */
package persistentset

import java.util.ConcurrentModificationException

class PersistentSetBuilderIterator<E>(val builder: PersistentSetBuilder<E>) :
        B.c_2<E>(builder.firstElement, builder.hashMap, 1), MutableIterator<E> {
    var lastReturned: E? = null
    var canRemove = false
    var expectedModCount = builder.hashMap.x

    override fun next(): E = when (builder.hashMap.x) {
        expectedModCount -> super.next().also {
            lastReturned = it
            canRemove = true
        }

        else -> throw ConcurrentModificationException()
    }

    override fun remove() {
        when (canRemove) {
            true -> {
                builder.remove(lastReturned as E)
                lastReturned = null
                canRemove = false
                expectedModCount = builder.hashMap.x
                // the removed element no longer counts towards the iteration index
                w--
            }

            else -> throw IllegalStateException()
        }
    }
}
