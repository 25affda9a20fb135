/*
 * Exposes rememberSaveable with untyped arguments: it casts the saver and the init lambda, and
 * uses Unit when init returns null.
 */
package saveable

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object SaveableState {
    /** rememberSaveable(inputs, saver, key, init) in its compiled form. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSaved(
        inputs: Array<out Any?>, saver: Any?, key: String?, init: Any, composer: Any?, changed: Int, defaults: Int,
    ): Any = rememberSaveable(
        *inputs, saver = saver as Saver<Any, out Any>?, key = key,
    ) { (init as () -> Any?)() ?: Unit }
}
