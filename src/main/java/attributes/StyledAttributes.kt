package attributes

import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Two helpers share this name: a view of a styled-attribute [array] (built from a TypedArray),
 * and a view-model lookup on an owner's store (built from owner, factory and extras).
 */
class StyledAttributes private constructor(
    private val typedArray: TypedArray?,
    private val owner: Any?,
    private val factory: Any?,
    private val extras: Any?,
) {
    constructor(array: TypedArray) : this(array, null, null, null)
    constructor(owner: Any?, factory: Any?, extras: Any?) : this(null, owner, factory, extras)

    val array: TypedArray
        get() = typedArray ?: throw IllegalStateException("not built from a TypedArray")

    fun getColorStateList(index: Int): ColorStateList? = array.getColorStateList(index)

    /** The view model of [modelClass] stored under [key] in the owner's store, created when absent. */
    @Suppress("UNCHECKED_CAST")
    fun get(modelClass: KClass<*>, key: String): ViewModel {
        val storeOwner = owner as ViewModelStoreOwner
        val provider = ViewModelProvider.create(
            storeOwner.viewModelStore,
            factory as ViewModelProvider.Factory,
            (extras as? CreationExtras) ?: CreationExtras.Empty,
        )
        return provider[key, modelClass as KClass<ViewModel>]
    }
}
