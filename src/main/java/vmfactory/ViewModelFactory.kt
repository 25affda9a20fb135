/*
 * Names lifecycle's ViewModelProvider.Factory interface ViewModelFactory in this package.
 */
package vmfactory

typealias ViewModelFactory = androidx.lifecycle.ViewModelProvider.Factory
