// Stand-in for androidx.activity's ComponentActivity: an Activity that is a LifecycleOwner and a
// ViewModelStoreOwner, has an OnBackPressedDispatcher (back goes to the innermost enabled
// BackHandler, else finishes) and an ActivityResultRegistry, and hosts the composition that
// setContent makes.
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.compose.runtime.Composition
import androidx.hilt.navigation.compose.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.SavedStateViewModelFactory

open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry

    /**
     * Unlike the real ComponentActivity, which hands its store to the recreated activity across a
     * configuration change, this stub makes a fresh store for each instance, so view models do not
     * survive recreation.
     */
    override val viewModelStore = ViewModelStore()

    /**
     * The real class returns a SavedStateViewModelFactory built for this activity; this stub
     * returns the installed Hilt factory when there is one, and a shared
     * SavedStateViewModelFactory otherwise.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory.installed ?: SavedStateViewModelFactory

    val onBackPressedDispatcher = OnBackPressedDispatcher { finish() }

    val activityResultRegistry = ActivityResultRegistry(this)

    /** The composition setContent made; its root holds the screen's node tree. */
    var composition: Composition? = null
        internal set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registry.setCurrentState(Lifecycle.State.CREATED)
    }

    override fun onStart() {
        super.onStart()
        registry.setCurrentState(Lifecycle.State.STARTED)
    }

    override fun onResume() {
        super.onResume()
        registry.setCurrentState(Lifecycle.State.RESUMED)
    }

    override fun onPause() {
        registry.setCurrentState(Lifecycle.State.STARTED)
        super.onPause()
    }

    override fun onStop() {
        registry.setCurrentState(Lifecycle.State.CREATED)
        super.onStop()
    }

    override fun onDestroy() {
        composition?.dispose()
        composition = null
        registry.setCurrentState(Lifecycle.State.DESTROYED)
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }

    @Deprecated("Use onBackPressedDispatcher")
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    @Deprecated("Results come through the ActivityResultRegistry")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * This stub never calls super, while the real class passes on to super any permission result
     * its registry does not handle.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        activityResultRegistry.dispatchPermissions(requestCode, permissions, grantResults)
    }
}

/** A back press handler; the most recently added enabled one gets the press. */
abstract class OnBackPressedCallback(enabled: Boolean) {
    var isEnabled: Boolean = enabled
    internal var dispatcher: OnBackPressedDispatcher? = null

    abstract fun handleOnBackPressed()

    fun remove() {
        dispatcher?.remove(this)
    }
}

class OnBackPressedDispatcher(private val fallback: (() -> Unit)? = null) {
    private val callbacks = ArrayList<OnBackPressedCallback>()

    fun addCallback(callback: OnBackPressedCallback) {
        callbacks.add(callback)
        callback.dispatcher = this
    }

    internal fun remove(callback: OnBackPressedCallback) {
        callbacks.remove(callback)
        callback.dispatcher = null
    }

    fun hasEnabledCallbacks(): Boolean = callbacks.any { it.isEnabled }

    fun onBackPressed() {
        val callback = callbacks.lastOrNull { it.isEnabled }
        if (callback != null) callback.handleOnBackPressed() else fallback?.invoke()
    }

    /** onBackPressed under its machine name. */
    fun e() = onBackPressed()
}

/** OnBackPressedDispatcher under its machine name (e = onBackPressed). */
typealias I_2 = OnBackPressedDispatcher
