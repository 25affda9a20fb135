package startup

import android.content.Context

/** A component set up when the app starts, after the initializers it depends on. */
interface Initializer<T> {
    fun create(context: Context): T

    fun dependencies(): List<Class<out Initializer<*>>>
}
