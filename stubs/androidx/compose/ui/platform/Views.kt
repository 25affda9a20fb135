// Stand-in for Jetpack Compose's UI platform pieces around views: a view hosting a composition,
// the pooling-container listener that disposes it (g1_2), the URI handler (o0_2) and inspectable
// modifiers under their machine names (T_2, r_2).
package androidx.compose.ui.platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier

/** A view that hosts one composition of [Content]; [c] disposes it. */
abstract class AbstractComposeView(context: Context) : FrameLayout(context) {
    protected var composition: Composition? = null

    abstract fun Content(composer: Composer, changed: Int)

    /** Creates the composition (again, after a dispose) and composes the content. */
    open fun d() {
        if (composition != null) return
        composition = Composition(locals = androidHostLocals(context, this)).also { it.setContent { c, i -> Content(c, i) } }
    }

    /** disposeComposition. */
    fun c() {
        composition?.dispose()
        composition = null
    }
}

/** The pooling-container listener of a compose view: releasing the view disposes [a]'s composition. */
class g1_2(@JvmField val a: AbstractComposeView)

/** UriHandler on Android: opens a URI with an ACTION_VIEW intent from [a]. */
class o0_2(@JvmField val a: Context) {
    fun openUri(uri: String) {
        a.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The inspector info constants: x is NoInspectorInfo. */
object r_2 {
    @JvmField
    val x: (InspectorInfo) -> Unit = NoInspectorInfo
}

object T_2 {
    /** inspectableWrapper: [modifier] followed by [wrapped]; the inspector info is dropped. */
    @JvmStatic
    fun h(modifier: androidx.compose.ui.r_2?, inspectorInfo: Any?, wrapped: androidx.compose.ui.r_2?): Modifier =
        modifier.asModifier().then(wrapped.asModifier())
}
