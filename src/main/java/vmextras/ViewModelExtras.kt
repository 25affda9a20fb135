/*
 * Aliases lifecycle's CreationExtras and its Empty object, plus an instance accessor.
 */
package vmextras

import androidx.lifecycle.viewmodel.CreationExtras

typealias ViewModelExtras = CreationExtras

/** Creation extras that hold nothing. */
typealias EmptyViewModelExtras = CreationExtras.Empty

val CreationExtras.Empty.instance: CreationExtras.Empty get() = this
