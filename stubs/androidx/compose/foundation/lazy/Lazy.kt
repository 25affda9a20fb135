// Stand-in for Compose foundation's lazy lists: LazyColumn (n_2.a) composes every item at once,
// without virtualisation, each item in a node of its own under the list's node.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.ContentCalls
import androidx.compose.foundation.invokeContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.r_2 as ModifierType
import androidx.compose.ui.node.emitNode

/** The receiver of a list item's content. */
interface LazyItemScope

/** LazyItemScope under its machine name. */
typealias c_2 = LazyItemScope

/** What a LazyColumn's content lambda fills: its items. */
interface LazyListScope {
    /** One item; [content] takes the item scope. */
    fun item(key: Any? = null, contentType: Any? = null, content: Any)

    /** [count] items; [key] and [contentType] map an index to a value, [itemContent] takes the item scope and the index. */
    fun items(count: Int, key: Any? = null, contentType: Any? = null, itemContent: Any)

    /** items(count, key, contentType, itemContent). */
    fun O(count: Int, key: Any?, contentType: Any?, itemContent: Any) = items(count, key, contentType, itemContent)

    companion object {
        /** item(content). */
        @JvmStatic
        fun b(scope: LazyListScope, content: Any) = scope.item(null, null, content)
    }
}

/** LazyListScope under its machine names. */
typealias i = LazyListScope
typealias D_2 = LazyListScope

/** The items a content lambda declared, in order. */
internal class LazyListContent : LazyListScope {
    class Interval(val count: Int, val key: Any?, val content: Any, val single: Boolean)

    val intervals = ArrayList<Interval>()

    override fun item(key: Any?, contentType: Any?, content: Any) {
        intervals.add(Interval(1, key, content, true))
    }

    override fun items(count: Int, key: Any?, contentType: Any?, itemContent: Any) {
        intervals.add(Interval(count, key, itemContent, false))
    }
}

private object ItemScope : LazyItemScope

/** The scroll position of a lazy list (LazyListState). Nothing scrolls; it stays where it is set. */
class M_2(@JvmField var firstVisibleItemIndex: Int = 0, @JvmField var firstVisibleItemScrollOffset: Int = 0)

/** Composes a lazy list's items into a node of [kind]. */
internal fun emitLazyList(composer: Composer?, kind: String, modifier: ModifierType, content: Any?) {
    val c = (composer as? s_2) ?: s_2.current()
    val items = LazyListContent()
    if (content != null) ContentCalls.call1(content, items)
    emitNode(c, kind, modifier) {
        var index = 0
        for (interval in items.intervals) {
            for (local in 0 until interval.count) {
                val key = if (interval.key != null) ContentCalls.call1(interval.key, local) else index
                c.X(key.hashCode())
                emitNode(c, "Item") {
                    if (interval.single) invokeContent(interval.content, c, ItemScope)
                    else invokeContent(interval.content, c, ItemScope, local)
                }
                c.q(false)
                index++
            }
        }
    }
}

object n_2 {
    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, content).
     */
    @JvmStatic
    fun a(
        modifier: ModifierType?,
        state: M_2?,
        contentPadding: Any?,
        reverseLayout: Boolean,
        verticalArrangement: Any?,
        horizontalAlignment: Any?,
        flingBehavior: Any?,
        userScrollEnabled: Boolean,
        content: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) = emitLazyList(composer as? Composer, "LazyColumn", modifier.asModifier(), content)
}
