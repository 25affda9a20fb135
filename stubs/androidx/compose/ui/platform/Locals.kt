// Stand-in for Jetpack Compose's UI platform: the Android composition locals (under real and
// machine names), the software keyboard controller and inspector info. The host (the activity's
// setContent) provides the locals with [androidHostLocals].
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.P_2
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.sharedImageVectorCache
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

private fun missing(name: String): Nothing = error("CompositionLocal $name not present")

val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { missing("LocalContext") }
val LocalView: ProvidableCompositionLocal<View> = staticCompositionLocalOf { missing("LocalView") }
val LocalDensity: ProvidableCompositionLocal<Density> = staticCompositionLocalOf { missing("LocalDensity") }
val LocalLayoutDirection: ProvidableCompositionLocal<LayoutDirection> =
    staticCompositionLocalOf { missing("LocalLayoutDirection") }
val LocalLifecycleOwner: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { missing("LocalLifecycleOwner") }
val LocalSavedStateRegistryOwner: ProvidableCompositionLocal<Any?> =
    staticCompositionLocalOf { missing("LocalSavedStateRegistryOwner") }
val LocalSoftwareKeyboardController: ProvidableCompositionLocal<c1_2?> = staticCompositionLocalOf { null }
val LocalImageVectorCache: ProvidableCompositionLocal<ImageVectorCache> =
    staticCompositionLocalOf { sharedImageVectorCache }

/** The Android locals under their machine names: a = LocalConfiguration, b = LocalContext, f = LocalView. */
object AndroidCompositionLocals_androidKt {
    @JvmField
    val a: P_2 = P_2 { missing("LocalConfiguration") }

    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext

    @JvmField
    val f: ProvidableCompositionLocal<View> = LocalView

    @JvmStatic
    fun getLocalLifecycleOwner(): ProvidableCompositionLocal<Any?> = LocalLifecycleOwner
}

/** The platform locals under their machine names: e = LocalDensity, k = LocalLayoutDirection, m = keyboard. */
object A0_2 {
    @JvmField val e: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val k: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
    @JvmField val m: ProvidableCompositionLocal<c1_2?> = LocalSoftwareKeyboardController
}

/** SoftwareKeyboardController. */
interface c1_2 {
    fun hide()
}

/** The keyboard controller of a view: [a] hides the keyboard. */
class B0_2(private val view: View?) : c1_2 {
    fun a() = hide()

    override fun hide() {
        val v = view ?: return
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(v.windowToken, 0)
    }
}

/** The locals an Android host provides to its composition. */
fun androidHostLocals(context: Context, view: View = View(context)): Map<CompositionLocal<*>, Any?> {
    val configuration: Configuration = context.resources.configuration
    return mapOf(
        LocalContext to context,
        AndroidCompositionLocals_androidKt.a to configuration,
        LocalView to view,
        LocalDensity to Density(context.resources.displayMetrics.density, configuration.fontScale),
        LocalLayoutDirection to LayoutDirection.Ltr,
        LocalSoftwareKeyboardController to B0_2(view),
    )
}

/** What a modifier tells the layout inspector; headless, nothing. */
open class InspectorInfo

val NoInspectorInfo: (InspectorInfo) -> Unit = {}

/** Modifier.inspectable: the modifier [factory] builds; inspector info is dropped. */
fun Modifier.inspectable(inspectorInfo: (InspectorInfo) -> Unit, factory: Modifier.() -> Modifier): Modifier =
    then(Modifier.factory())
