// Stand-in for a merged class of Compose helpers under a machine name:
// P(modelClass, owner, factory, extras, composer) = viewModel(), the view model kept in the
// owner's store under the default key, created by the factory when absent;
// J(id, composer) = painterResource(id);
// j(content, composer, changed) = LazySaveableStateHolderProvider: content gets the saveable
// state holder of a lazy layout, which saves into the registry around it.
package a

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.runtime.s_2
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.ResourcePainter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmStatic
    fun P(
        modelClass: Class<out ViewModel>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Any?,
    ): ViewModel = androidx.lifecycle.viewmodel.compose.viewModelOf(modelClass.kotlin, owner, null, factory, extras)

    @JvmStatic
    fun J(id: Int, composer: Any?): Painter {
        val resources = (composer as s_2).k(LocalContext).resources
        return ResourcePainter(id, resources.getResourceEntryName(id))
    }

    @JvmStatic
    fun j(content: Function3<*, *, *, *>, composer: Any?, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val c = composer as s_2
        c.X(674185128)
        val registry = c.k(LocalSaveableStateRegistry)
        var holder = c.M()
        if (holder !is LazySaveableStateHolder) {
            holder = LazySaveableStateHolder(registry, emptyMap())
            c.g0(holder)
        }
        c.startProviders(arrayOf(LocalSaveableStateRegistry provides holder))
        holder.wrappedHolder = rememberSaveableStateHolder()
        @Suppress("UNCHECKED_CAST")
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(holder, c, 0)
        c.endProviders()
        c.q(false)
    }
}
