/*
 * Loads a drawable as a Painter for compiled callers that pass the composer and a key themselves.
 */
package icons

import androidx.compose.runtime.s_2
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object IconParts {
    /** painterResource([id]) inside a group of [key]. */
    @JvmStatic
    fun painter(composer: Any?, key: Int, id: Int, composer2: Any?, unused: Boolean): Painter {
        val c = composer as s_2
        // W(key) and q(false) bracket painterResource, so keep the pair together and in this
        // order.
        c.W(key)
        val painter = painterResource(id)
        c.q(false)
        return painter
    }
}
