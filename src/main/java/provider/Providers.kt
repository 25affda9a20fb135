package provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/** Hands out a repository's API object. */
class ApiProvider(val api: Any)

/** View models of [store], made by [factory] with [defaultCreationExtras] and kept in the store by key. */
class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val defaultCreationExtras: CreationExtras,
) {
    fun <T : ViewModel> get(modelClass: Class<T>): T =
        ViewModelProvider.create(store, factory, defaultCreationExtras).get(modelClass.kotlin)
}
