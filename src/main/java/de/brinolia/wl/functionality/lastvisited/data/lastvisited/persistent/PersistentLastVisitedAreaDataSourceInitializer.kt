/*
 * This startup initializer looks up a LastVisitedAreaUpdater while the app is starting. It casts
 * the object returned by obtainAppViewModel to ServiceComponent and reads
 * lastVisitedAreaUpdaterProvider.
 */
package de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent

import android.content.Context
import composables.obtainAppViewModel
import de.brinolia.wl.ServiceComponent
import de.brinolia.wl.functionality.lastvisited.LastVisitedAreaUpdater
import startup.Initializer

class PersistentLastVisitedAreaDataSourceInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Obtains the updater from the app component at start-up
        val lastVisitedAreaUpdater: LastVisitedAreaUpdater =
            (obtainAppViewModel(context, PersistentLastVisitedAreaDataSourceInitializerEntryPoint::class.java) as ServiceComponent)
                .lastVisitedAreaUpdaterProvider.get()
    }

    /**
     * The empty list means no other initializer needs to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    /**
     * This marker interface has no members; its class object is the key passed to
     * obtainAppViewModel.
     */
    interface PersistentLastVisitedAreaDataSourceInitializerEntryPoint
}
