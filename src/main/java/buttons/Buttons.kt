package buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2

/**
 * The app's filled full-width button. Callers in compiled form pass the composer, the changed
 * mask and a defaults mask in which bit 2 means [enabled] was left out (so it is true).
 */
@Composable
fun PrimaryButton(
    modifier: r_2? = null,
    text: String,
    enabled: Boolean = true,
    onClick: Function0<*>?,
    composer: Composer? = null,
    changed: Int = 0,
    defaults: Int = 0,
) {
    val isEnabled = if (defaults and 4 != 0) true else enabled
    emitNode(
        composer,
        "Button",
        modifier.asModifier(),
        mapOf("text" to text, "enabled" to isEnabled, "onClick" to onClick),
    )
}

/** The primary button under the names the screens call it by. */
object Buttons {
    @JvmStatic
    fun primary(
        modifier: r_2?, text: String, enabled: Boolean, onClick: Function0<*>?,
        composer: Composer?, changed: Int, defaults: Int,
    ) = buttons.PrimaryButton(modifier, text, enabled, onClick, composer, changed, defaults)

    @JvmStatic
    fun PrimaryButton(
        modifier: r_2?, text: String, enabled: Boolean, onClick: Function0<*>?,
        composer: Composer?, changed: Int, defaults: Int,
    ) = buttons.PrimaryButton(modifier, text, enabled, onClick, composer, changed, defaults)
}

object ButtonParts {
    @JvmStatic
    fun PrimaryButton(
        modifier: r_2?, text: String, enabled: Boolean, onClick: Function0<*>?,
        composer: Composer?, changed: Int, defaults: Int,
    ) = buttons.PrimaryButton(modifier, text, enabled, onClick, composer, changed, defaults)
}

object AppButtons {
    @JvmStatic
    fun PrimaryButton(
        modifier: r_2?, text: String, enabled: Boolean, onClick: Function<*>?,
        composer: Composer?, changed: Int, defaults: Int,
    ) = buttons.PrimaryButton(modifier, text, enabled, onClick as Function0<*>?, composer, changed, defaults)
}
