package navigation

import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import icons.IconSpec

/** The icon-and-text button in the compiled form its Java callers use. */
object ScreenComposables {
    /** A button with the drawable of [icon] and [text]; a click runs [onClick]. */
    @JvmStatic
    fun IconTextButton(icon: IconSpec, text: String, onClick: Function0<*>, composer: Any?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        app.util.IconTextButton(Modifier, onClick as () -> Unit, painterResource(icon.resId), text)
    }
}
