package de.brinolia.wl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.SavedStateViewModelFactory
import kotlin.reflect.KClass

/**
 * Builds view models through the graph: each one gets a new DependencyProvider scope holding its
 * SavedStateHandle (from the creation extras) and is made by that scope's provider for its class.
 * A class the graph does not list is left to the plain saved-state factory.
 */
class AppViewModelFactory(
    private val component: ServiceComponent,
    private val module: ApplicationModule,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        val index = StateFactory.indexOf(modelClass.java)
        if (index < 0) return SavedStateViewModelFactory.create(modelClass, extras)
        val scope = DependencyProvider(component, module, extras.createSavedStateHandle())
        @Suppress("UNCHECKED_CAST")
        return StateFactory.providerOf(scope, index).get() as T
    }
}
