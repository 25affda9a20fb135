package resources

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Drawables of the app by id; [composer] is the caller's and unused. */
object Drawables {
    fun picture(id: Int, composer: Any?): Painter = painterResource(id)
}

object Painters {
    fun painterResource(id: Int, composer: Any?): Painter = androidx.compose.ui.res.painterResource(id)
}
