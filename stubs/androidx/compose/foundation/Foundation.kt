// Stand-in for Compose foundation's basics under their machine names (r_2: Image, background,
// border, clickable, scrolling, isSystemInDarkTheme; C_2: BorderStroke). Images are nodes with
// their description; backgrounds, borders and scrolling are recorded on the modifier chain.
package androidx.compose.foundation

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.r_2 as ModifierType
import androidx.compose.ui.node.emitNode

/** BorderStroke(width, color). */
open class C_2(@JvmField val width: Float, @JvmField val color: Long) {
    override fun toString() = "BorderStroke($width, $color)"
}

/** A border as the gallery draws it around an image. */
class m1_2(@JvmField val width: Float, @JvmField val color: Long)

/** The scroll position of a scrolling container. Nothing scrolls here; it stays where it is set. */
class ScrollState(initial: Int) {
    val value: Int = initial
}

object r_2 {
    /** BorderStroke(width, color). */
    @JvmStatic
    fun a(width: Float, color: Long): C_2 = C_2(width, color)

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter):
     * an Image node with its description.
     */
    @JvmStatic
    fun c(
        painter: Any?,
        contentDescription: String?,
        modifier: ModifierType?,
        alignment: Any?,
        contentScale: Any?,
        alpha: Float,
        colorFilter: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        emitImage(composer as? Composer, painter, contentDescription, modifier.asModifier())
    }

    /** background(brush). */
    @JvmStatic
    fun d(modifier: ModifierType?, brush: Any?): Modifier = modifier.asModifier().plain("background", brush)

    /** background(color, shape). */
    @JvmStatic
    fun e(modifier: ModifierType?, color: Long, shape: Any?): Modifier = modifier.asModifier().plain("background", color, shape)

    /** border(width, color, shape). */
    @JvmStatic
    fun f(modifier: ModifierType?, width: Float, color: Long, shape: Any?): Modifier =
        modifier.asModifier().plain("border", width, color, shape)

    /** clickable(enabled, onClick); bit 0 of [defaults] leaves enabled out (true). */
    @JvmStatic
    fun j(defaults: Int, modifier: ModifierType?, onClick: Function0<*>?, enabled: Boolean): Modifier =
        clickableModifier(modifier, if (isDefault(defaults, 0)) true else enabled, null, onClick)

    /** isSystemInDarkTheme(). */
    @JvmStatic
    fun p(composer: Any?): Boolean = isSystemInDarkTheme()

    /** rememberScrollState(). */
    @JvmStatic
    fun r(composer: Any?): ScrollState = rememberIn(composer, 1915327146) { ScrollState(0) }

    /** verticalScroll(state). */
    @JvmStatic
    fun t(modifier: ModifierType?, state: ScrollState): Modifier = modifier.asModifier().plain("verticalScroll")
}

internal fun emitImage(composer: Composer?, painter: Any?, contentDescription: String?, modifier: Modifier) {
    emitNode(composer, "Image", modifier, mapOf("contentDescription" to contentDescription))
}

internal fun clickableModifier(modifier: ModifierType?, enabled: Boolean, role: Any?, onClick: Function0<*>?): Modifier {
    var m = modifier.asModifier().info("onClick", onClick)
    if (!enabled) m = m.info("enabled", false)
    if (role != null) m = m.info("role", role)
    return m
}

/** Whether the device is set to a dark theme. */
fun isSystemInDarkTheme(): Boolean =
    (Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
