/*
 * Application class that creates a ComponentManager for the app, checks once at start-up that its
 * component is an ApplicationInjector, and builds the image loader with one decoder and otherwise
 * empty component lists.
 */
package de.brinolia.wl

import android.app.Application
import coil.decode.u_2
import collections.ListCopies
import components.ComponentHolder
import managers.ComponentManager
import navigation.ConclusionNavigationEvent
import java.util.ArrayList

class App : Application(), coil.f_2, ComponentHolder {

    var initialized = false

    val serviceHolder = ComponentManager(com.google.android.gms.internal.location.l_2(this))

    override fun component(): Any = serviceHolder.component()

    override fun b(): coil.k_2 {
        val imageLoader = ConclusionNavigationEvent(applicationContext)
        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val keyers = ArrayList<Any>()
        val fetchers = ArrayList<Any>()
        val decoders = ArrayList<Any>()
        decoders.add(u_2())
        // Every list is copied before it is handed over, and only the decoder list has an entry.
        imageLoader.components = coil.b_2(
            ListCopies.copyOf(interceptors),
            ListCopies.copyOf(mappers),
            ListCopies.copyOf(keyers),
            ListCopies.copyOf(fetchers),
            ListCopies.copyOf(decoders)
        )
        return imageLoader.build()
    }

    override fun onCreate() {
        // The flag limits the check to the first call on this instance, and the check runs before
        // super.onCreate.
        if (!initialized) {
            initialized = true
            // Fails early if the generated component is not the application injector
            serviceHolder.component() as ApplicationInjector
        }
        super.onCreate()
    }
}
