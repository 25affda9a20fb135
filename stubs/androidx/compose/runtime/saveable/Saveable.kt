// Stand-in for Jetpack Compose's saveable state: headless, so nothing outlives the composition;
// rememberSaveable is remember, and a SaveableStateHolder runs each key's content in its own group.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.rememberKeyed
import androidx.compose.runtime.s_2

/** Where saved values are kept and given back. */
interface SaveableStateRegistry {
    fun canBeSaved(value: Any): Boolean
    fun consumeRestored(key: String): Any?
    fun registerProvider(key: String, valueProvider: () -> Any?): Entry
    fun performSave(): Map<String, List<Any?>>

    interface Entry {
        fun unregister()
    }
}

interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}

interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?
    fun restore(value: Saveable): Original?
}

fun <Original, Saveable : Any> Saver(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (value: Saveable) -> Original?,
): Saver<Original, Saveable> = object : Saver<Original, Saveable> {
    override fun SaverScope.save(value: Original): Saveable? = save.invoke(this, value)
    override fun restore(value: Saveable): Original? = restore.invoke(value)
}

val LocalSaveableStateRegistry: ProvidableCompositionLocal<SaveableStateRegistry?> =
    ProvidableCompositionLocal { null }

/** remember keyed by [inputs]; the saver is not used since nothing is saved across processes. */
fun <T : Any> rememberSaveable(
    vararg inputs: Any?,
    saver: Saver<T, out Any>? = null,
    key: String? = null,
    init: () -> T,
): T = rememberKeyed(s_2.current(), inputs, init)

interface SaveableStateHolder {
    fun SaveableStateProvider(key: Any, content: () -> Unit)
    fun removeState(key: Any)
}

/** Runs each key's content in a group of its own, so that its remembered values stay with it. */
private class GroupSaveableStateHolder : SaveableStateHolder {
    override fun SaveableStateProvider(key: Any, content: () -> Unit) {
        val c = s_2.current()
        c.startGroup(key.hashCode())
        content()
        c.endGroup(false)
    }

    override fun removeState(key: Any) {}
}

fun rememberSaveableStateHolder(): SaveableStateHolder =
    rememberKeyed(s_2.current(), emptyArray()) { GroupSaveableStateHolder() }
