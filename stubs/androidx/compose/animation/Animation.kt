// Stand-in for Compose animation: enter and exit transitions and AnimatedVisibility. Nothing
// animates: content that is to be visible is there at once, and hidden content is not composed.
package androidx.compose.animation

import androidx.compose.animation.core.o_2
import androidx.compose.foundation.invokeContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.r_2 as ModifierType
import androidx.compose.ui.node.emitNode

/** How content appears. */
class EnterTransition(@JvmField val name: String, @JvmField val spec: Any?) {
    override fun toString() = name
}

/** How content disappears. */
class ExitTransition(@JvmField val name: String, @JvmField val spec: Any?) {
    override fun toString() = name
}

/** How a size change between contents is shown. */
class SizeTransform(@JvmField val clip: Boolean = true)

/** What AnimatedContent does when its target changes. */
class ContentTransform(
    @JvmField val targetContentEnter: EnterTransition,
    @JvmField val initialContentExit: ExitTransition,
    @JvmField val sizeTransform: SizeTransform? = SizeTransform(),
)

fun fadeIn(animationSpec: o_2? = null, initialAlpha: Float = 0f): EnterTransition = EnterTransition("fadeIn", animationSpec)

fun fadeOut(animationSpec: o_2? = null, targetAlpha: Float = 0f): ExitTransition = ExitTransition("fadeOut", animationSpec)

infix fun EnterTransition.togetherWith(exit: ExitTransition): ContentTransform = ContentTransform(this, exit)

infix fun ContentTransform.using(sizeTransform: SizeTransform?): ContentTransform =
    ContentTransform(targetContentEnter, initialContentExit, sizeTransform)

/** The receiver of AnimatedVisibility's content. */
interface AnimatedVisibilityScope

private object VisibleScope : AnimatedVisibilityScope

/** AnimatedVisibility, under its machine name. */
object L_2 {
    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @JvmStatic
    fun d(
        scope: Any?,
        visible: Boolean,
        modifier: ModifierType?,
        enter: Any?,
        exit: Any?,
        label: String?,
        content: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) = f(visible, modifier, enter, exit, label, content, composer, changed, defaults)

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @JvmStatic
    fun f(
        visible: Boolean,
        modifier: ModifierType?,
        enter: Any?,
        exit: Any?,
        label: String?,
        content: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as? Composer
        if (!visible) return
        emitNode(c, "AnimatedVisibility", modifier.asModifier()) {
            invokeContent(content, c, VisibleScope)
        }
    }
}

/** Places a measured child at the origin (the placement block of an animated layout). */
class I_2(private val placeable: Any?) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = Unit
}

/** Sets the animated alpha on a graphics layer; nothing is drawn, so the layer is left as is. */
class V_2(private val alpha: Any?) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = Unit
}
