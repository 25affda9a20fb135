// Stand-in for Compose foundation's keyboard options and actions of text fields (J0_2 =
// KeyboardOptions, I0_2 = KeyboardActions as compiled code builds them).
package androidx.compose.foundation.text

import androidx.compose.foundation.isDefault

/** What the keyboard of a text field offers: its [keyboardType] and the [imeAction] of its action key. */
open class KeyboardOptions(
    @JvmField val keyboardType: Int = 1,
    @JvmField val imeAction: Int = 1,
) {
    override fun toString() = "KeyboardOptions(keyboardType=$keyboardType, imeAction=$imeAction)"
}

/**
 * KeyboardOptions(keyboardType, imeAction) with a defaults mask over the full parameter list
 * (bit 2 keyboardType, bit 3 imeAction): left-out values are Text (1) and Default (1).
 */
class J0_2(keyboardType: Int, imeAction: Int, defaults: Int) : KeyboardOptions(
    if (isDefault(defaults, 2)) 1 else keyboardType,
    if (isDefault(defaults, 3)) 1 else imeAction,
)

/** The receiver of a keyboard action. */
interface KeyboardActionScope

/** What runs when the keyboard's action key is pressed, per action; each takes a [KeyboardActionScope]. */
open class KeyboardActions(
    @JvmField val onDone: Function1<*, *>? = null,
    @JvmField val onGo: Function1<*, *>? = null,
    @JvmField val onNext: Function1<*, *>? = null,
    @JvmField val onPrevious: Function1<*, *>? = null,
    @JvmField val onSearch: Function1<*, *>? = null,
    @JvmField val onSend: Function1<*, *>? = null,
)

/** KeyboardActions(onDone) with a defaults mask; the one action given is onDone. */
class I0_2(defaults: Int, onDone: Function1<*, *>?) : KeyboardActions(onDone = onDone)
