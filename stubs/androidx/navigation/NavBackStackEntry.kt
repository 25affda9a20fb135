// Stand-in for androidx.navigation's NavBackStackEntry: one destination on the back stack with its
// arguments, its own ViewModelStore, lifecycle and SavedStateHandle (where results are handed
// back). Machine names: m_2 = NavBackStackEntry, e = destination, b() = savedStateHandle.
package androidx.navigation

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import java.util.UUID
import kotlin.reflect.KClass

class NavBackStackEntry internal constructor(
    val destination: NavDestination,
    arguments: Bundle?,
    /** The route this entry was opened with, arguments filled in. */
    val route: String?,
    val id: String = UUID.randomUUID().toString(),
) : ViewModelStoreOwner, LifecycleOwner, HasDefaultViewModelProviderFactory {

    var arguments: Bundle? = arguments
        internal set

    override val viewModelStore = ViewModelStore()

    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry

    /** The entry's own state; seeded with its arguments, and where results for it are set. */
    val savedStateHandle: SavedStateHandle by lazy { SavedStateHandle.fromBundle(arguments) }

    /** destination under its machine name. */
    val e: NavDestination get() = destination

    /** savedStateHandle under its machine name. */
    fun b(): SavedStateHandle = savedStateHandle

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = androidx.hilt.navigation.compose.HiltViewModelFactory.installed ?: SavedStateViewModelFactory

    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().apply { arguments?.let { this[DEFAULT_ARGS_KEY] = it } }

    internal fun moveTo(state: Lifecycle.State) = registry.setCurrentState(state)

    internal fun destroy() {
        registry.setCurrentState(Lifecycle.State.DESTROYED)
        viewModelStore.clear()
    }

    override fun toString() = "NavBackStackEntry($route)"
}

/**
 * Makes view models by their constructor: one taking a SavedStateHandle (seeded with the
 * arguments in the creation extras) or one taking nothing.
 */
object SavedStateViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        val cls = modelClass.java
        val withHandle = cls.constructors.firstOrNull {
            it.parameterTypes.size == 1 && it.parameterTypes[0] == SavedStateHandle::class.java
        }
        @Suppress("UNCHECKED_CAST")
        if (withHandle != null) return withHandle.newInstance(extras.createSavedStateHandle()) as T
        return cls.getDeclaredConstructor().also { it.isAccessible = true }.newInstance()
    }
}

typealias m_2 = NavBackStackEntry
