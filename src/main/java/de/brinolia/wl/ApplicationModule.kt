package de.brinolia.wl

import androidx.lifecycle.ViewModelProvider

/**
 * The scope between the app component and the view models (it outlives a single screen): it
 * gives the factory that builds each view model in its own DependencyProvider scope.
 */
class ApplicationModule(val component: ServiceComponent) {
    val viewModelFactory: ViewModelProvider.Factory by lazy { AppViewModelFactory(component, this) }
}
