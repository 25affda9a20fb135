// Stand-in for androidx.lifecycle's SavedStateHandle (lifecycle-viewmodel-savedstate is not on the
// class path): a key-value map that a view model or a back stack entry keeps, seeded with the
// navigation arguments. Machine names: T_2 = SavedStateHandle, b = get, d(value, key) = set.
package androidx.lifecycle

import android.os.Bundle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SavedStateHandle(initialState: Map<String, Any?> = emptyMap()) {
    private val values = LinkedHashMap<String, Any?>(initialState)
    private val flows = HashMap<String, MutableStateFlow<Any?>>()

    operator fun contains(key: String): Boolean = values.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? = values[key] as T?

    operator fun <T> set(key: String, value: T?) {
        values[key] = value
        flows[key]?.value = value
    }

    fun <T> remove(key: String): T? {
        @Suppress("UNCHECKED_CAST")
        val old = values.remove(key) as T?
        flows.remove(key)
        return old
    }

    fun keys(): Set<String> = values.keys.toSet()

    @Suppress("UNCHECKED_CAST")
    fun <T> getStateFlow(key: String, initialValue: T): StateFlow<T> =
        flows.getOrPut(key) {
            if (!values.containsKey(key)) values[key] = initialValue
            MutableStateFlow(values[key])
        } as StateFlow<T>

    /** get under its machine name. */
    fun b(key: String): Any? = values[key]

    /** set under its machine name, value first. */
    fun d(value: Any?, key: String) = set(key, value)

    companion object {
        /** A handle holding every entry of [bundle] (null: an empty handle). */
        @JvmStatic
        fun fromBundle(bundle: Bundle?): SavedStateHandle {
            val map = LinkedHashMap<String, Any?>()
            if (bundle != null) for (k in bundle.keySet()) @Suppress("DEPRECATION") map[k] = bundle.get(k)
            return SavedStateHandle(map)
        }
    }
}

typealias T_2 = SavedStateHandle

/** The creation extra that carries a destination's arguments to the view models made for it. */
@JvmField
val DEFAULT_ARGS_KEY: CreationExtras.Key<Bundle> = object : CreationExtras.Key<Bundle> {}

/** A new SavedStateHandle for a view model being created, seeded with the arguments in the extras. */
fun CreationExtras.createSavedStateHandle(): SavedStateHandle = SavedStateHandle.fromBundle(this[DEFAULT_ARGS_KEY])
