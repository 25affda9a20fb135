// Stand-in for Jetpack Compose's widget libraries (foundation, material, material3, animation):
// the helpers their stand-ins share. Content lambdas come in two forms: compiled ones that take
// the composer and a changed mask after their own arguments, and source ones that take only
// their own arguments and find the composer on the thread.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.r_2 as ModifierType

/** The composer a widget works on: the one passed, or the one composing on this thread. */
internal fun composerOf(composer: Any?): s_2 = (composer as? s_2) ?: s_2.current()

/**
 * Runs a content lambda of either form with [args] as its own arguments. The arity is told by
 * the interfaces the object implements (a composable lambda implements several), not by Kotlin's
 * `is FunctionN`, which only sees the first.
 */
internal fun invokeContent(content: Any?, composer: Composer?, vararg args: Any?) {
    if (content == null) return
    val c = composerOf(composer)
    fun implements(type: Class<*>) = type.isInstance(content)
    when (args.size) {
        0 -> when {
            implements(Function2::class.java) -> ContentCalls.call2(content, c, 0)
            implements(Function0::class.java) -> ContentCalls.call0(content)
        }
        1 -> when {
            implements(Function3::class.java) -> ContentCalls.call3(content, args[0], c, 0)
            implements(Function1::class.java) -> ContentCalls.call1(content, args[0])
        }
        2 -> when {
            implements(Function4::class.java) -> ContentCalls.call4(content, args[0], args[1], c, 0)
            implements(Function2::class.java) -> ContentCalls.call2(content, args[0], args[1])
        }
        else -> error("content with ${args.size} arguments")
    }
}

/** remember { init() } in a group of its own, so the slot is not mixed up with the caller's. */
@Suppress("UNCHECKED_CAST")
internal inline fun <T> rememberIn(composer: Any?, key: Int, init: () -> T): T {
    val c = composerOf(composer)
    c.X(key)
    var value = c.M()
    if (value === n_2.a) {
        value = init()
        c.g0(value)
    }
    c.q(false)
    return value as T
}

/** Whether bit [index] of a defaults mask says the argument was left out. */
internal fun isDefault(defaults: Int, index: Int): Boolean = (defaults and (1 shl index)) != 0

/** A modifier that only records what it was asked. */
internal fun ModifierType.plain(name: String, vararg args: Any?): Modifier =
    then(Modifier.PlainElement(name, args.toList()))

/** A modifier that hands [value] to its node under [key]. */
internal fun ModifierType.info(key: String, value: Any?): Modifier = then(Modifier.InfoElement(key, value))
