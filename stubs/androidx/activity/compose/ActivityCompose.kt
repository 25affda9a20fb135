// Stand-in for activity-compose: setContent hosts one headless Composition on a ComponentActivity
// (providing the Android locals, the activity as lifecycle / view model store / back dispatcher
// owner); BackHandler registers a back callback while it is in the composition;
// rememberLauncherForActivityResult gives a launcher (machine name l_2) that starts a contract
// through the activity's ActivityResultRegistry.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultContract
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.compose.runtime.Composition
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.s_2
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.platform.androidHostLocals
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** The activity whose back dispatcher and result registry the composables below use. */
val LocalComponentActivity: ProvidableCompositionLocal<ComponentActivity?> = compositionLocalOf { null }

fun ComponentActivity.setContent(content: () -> Unit) {
    composition?.dispose()
    val locals = androidHostLocals(this) + mapOf(
        LocalLifecycleOwner to this,
        LocalSavedStateRegistryOwner to this,
        LocalViewModelStoreOwner to this,
        LocalComponentActivity to this,
    )
    val c = Composition(LayoutNode(), locals)
    composition = c
    c.setContent { _, _ -> content() }
}

private class BackHandlerCallback(
    private val activity: ComponentActivity?,
    var onBack: () -> Unit,
) : OnBackPressedCallback(true), RememberObserver {
    override fun handleOnBackPressed() = onBack()

    override fun onRemembered() {
        activity?.onBackPressedDispatcher?.addCallback(this)
    }

    override fun onForgotten() = remove()
}

fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val activity = s_2.current().k(LocalComponentActivity)
    val callback = remember(activity) { BackHandlerCallback(activity, onBack) }
    callback.onBack = onBack
    callback.isEnabled = enabled
}

/** ManagedActivityResultLauncher: launches [contract] and hands the result to the latest onResult. */
class l_2(
    private val registry: ActivityResultRegistry?,
    val contract: ActivityResultContract<Any?, Any?>,
    var onResult: (Any?) -> Unit,
) : ActivityResultLauncher<Any?>() {
    private var active = true

    override fun launch(input: Any?) {
        val r = registry ?: throw IllegalStateException("Launcher has not been initialized")
        check(active) { "Launcher has been unregistered" }
        r.launch(contract, input) { onResult(it) }
    }

    override fun unregister() {
        active = false
    }
}

@Suppress("UNCHECKED_CAST")
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ActivityResultLauncher<I> {
    val activity = s_2.current().k(LocalComponentActivity)
    val launcher = remember(contract, activity) {
        l_2(activity?.activityResultRegistry, contract as ActivityResultContract<Any?, Any?>, onResult as (Any?) -> Unit)
    }
    launcher.onResult = onResult as (Any?) -> Unit
    return launcher as ActivityResultLauncher<I>
}
