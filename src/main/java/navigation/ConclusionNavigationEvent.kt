package navigation

import android.content.Context

/** Builder of the app's image loader: App sets its [components] (decoders etc.), then builds it. */
class ConclusionNavigationEvent(val context: Context) {
    var components: coil.b_2? = null

    fun build(): coil.k_2 = coil.k_2(context, components ?: coil.b_2(emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>()))
}
