package app.util

import androidx.compose.ui.graphics.painter.Painter

/** The helpers of ComposeUtilsKt.kt under the class name their callers use. */
object ComposeUtilsKt {
    /** The drawable [id] as a painter; [composer] is the caller's (the one composing now). */
    @JvmStatic
    fun painterResource(id: Int, composer: Any?): Painter = androidx.compose.ui.res.painterResource(id)
}
