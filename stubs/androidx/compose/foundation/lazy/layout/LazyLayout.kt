// Stand-in for Compose foundation's lazy layout internals: the key-to-index map, the content of a
// lazy layout and its saveable state holder.
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.invokeContent
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

/** Where the items of a lazy layout are by key (LazyLayoutKeyIndexMap). */
interface F_2 {
    /** The index of [key], or -1. */
    fun a(key: Any?): Int

    /** How many items there are. */
    fun b(): Int

    /** The key at [index]. */
    fun c(index: Int): Any?
}

/** Something a lazy layout hands to its items; here only carried along. */
class V_2

/** A value a lazy layout can pin while it is in use; here only a marker. */
interface g_2

/**
 * The content of a lazy layout: composes [lazyContent] with the user data and modifier it was
 * given. The item provider in [itemProvider] is read by the caller.
 */
class K_2(
    private val userData: V_2?,
    private val modifier: Any?,
    private val lazyContent: Function2<*, *, *>,
    private val itemProvider: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(holder: Any?, composer: Any?, changed: Any?): Any? {
        invokeContent(lazyContent, composer as? androidx.compose.runtime.Composer)
        return Unit
    }
}

/**
 * The saveable state holder of a lazy layout: it saves into [parent]'s registry and keeps what
 * was restored until its keys are asked for; each item's content runs in [wrappedHolder].
 */
class LazySaveableStateHolder(
    private val parent: SaveableStateRegistry?,
    restored: Map<String, List<Any?>>,
) : SaveableStateRegistry, SaveableStateHolder {
    private val restored = HashMap(restored)
    private val providers = LinkedHashMap<String, MutableList<() -> Any?>>()

    var wrappedHolder: SaveableStateHolder? = null

    override fun canBeSaved(value: Any): Boolean = parent?.canBeSaved(value) ?: true

    override fun consumeRestored(key: String): Any? {
        val list = restored.remove(key) ?: return null
        if (list.size > 1) restored[key] = list.subList(1, list.size)
        return list.firstOrNull()
    }

    override fun registerProvider(key: String, valueProvider: () -> Any?): SaveableStateRegistry.Entry {
        providers.getOrPut(key) { ArrayList() }.add(valueProvider)
        return object : SaveableStateRegistry.Entry {
            override fun unregister() {
                providers[key]?.remove(valueProvider)
            }
        }
    }

    override fun performSave(): Map<String, List<Any?>> {
        val map = HashMap<String, List<Any?>>(restored)
        for ((key, list) in providers) if (list.isNotEmpty()) map[key] = list.map { it() }
        return map
    }

    override fun SaveableStateProvider(key: Any, content: () -> Unit) {
        val holder = wrappedHolder ?: error("wrappedHolder is not set")
        with(holder) { SaveableStateProvider(key, content) }
    }

    override fun removeState(key: Any) {
        wrappedHolder?.removeState(key)
    }
}
