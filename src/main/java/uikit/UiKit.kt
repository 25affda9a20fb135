/*
 * Small adapters that Java-facing composable code calls: packing an offset, looking up a drawable,
 * collecting a flow as state, getting a view model factory, placeholder blocks and a text forward.
 * Every placeholder method goes through the one private placeholder helper. That helper emits a
 * Placeholder node with the kind string as its text and ignores the changed flag.
 */
package uikit

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import androidx.lifecycle.ViewModelStoreOwner
import geometry.PackedPoint
import kotlinx.coroutines.flow.StateFlow
import vmfactory.ViewModelFactory

object MiniRegistrationContent {
    /**
     * Delegates to PackedPoint.pack, so both coordinates travel in one Long.
     */
    fun offset(x: Float, y: Float): Long = PackedPoint.pack(x, y)

    fun drawable(context: Context, id: Int): Drawable? = context.getDrawable(id)

    /** [flow]'s values as a state that recomposes on change. */
    fun collectState(flow: StateFlow<*>, composer: Any?): n0_2 = e_2.p(flow, composer, 0) as n0_2
}

object NavArgs {
    /** The view model factory for [owner], as hiltViewModel() uses it. */
    fun factoryFor(owner: ViewModelStoreOwner, composer: Any?): ViewModelFactory = T7.d_2.t(owner, composer)
}

/** A grey block standing for content that is still loading. */
private fun placeholder(kind: String, modifier: r_2?, composer: Composer?) =
    emitNode(composer, "Placeholder", modifier.asModifier(), mapOf("text" to kind))

object PlaceholderParts {
    @JvmStatic
    fun SettingsPlaceholder(modifier: r_2?, composer: Composer?, changed: Int) = placeholder("settings", modifier, composer)

    @JvmStatic
    fun ListPlaceholder(modifier: r_2?, composer: Composer?, changed: Int) = placeholder("list", modifier, composer)
}

object TextParts {
    /**
     * Uses the same placeholder helper as PlaceholderParts, with the kind "conclusion".
     */
    @JvmStatic
    fun ConclusionPlaceholder(modifier: r_2?, composer: Composer?, changed: Int) = placeholder("conclusion", modifier, composer)

    /**
     * Passes every argument through unchanged, including the changed and defaults flags.
     */
    @JvmStatic
    fun StyledText(
        text: String?, color: Long, style: Any?, modifier: r_2?, textAlign: Any?, overflow: Any?,
        composer: Composer?, changed: Int, defaults: Int,
    ) = texts.StyledText(text, color, style, modifier, textAlign, overflow, composer, changed, defaults)
}
