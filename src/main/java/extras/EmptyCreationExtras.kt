package extras

import androidx.lifecycle.viewmodel.CreationExtras

/** The extras used when the owner has no default creation extras. */
object EmptyCreationExtras {
    @JvmStatic
    val instance: CreationExtras get() = CreationExtras.Empty
}
